/*
 * Turns one provider entry of the ad JSON into an AdProviderDTO for native ads, reading MoPub and
 * Smaato itself and passing every other name to the base parser. The JSON keys come from TAG_
 * constants inherited from the base class. For the two providers handled here, the native app id
 * and, for Smaato, the app key come from the credentials object, and a log line records ecpm and
 * weight. The class is not final, so subclasses can override parse in turn.
 */
package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native ad providers parser that reads MoPub and Smaato
 * entries itself and leaves all other providers to the base parser.
 */
public class NativeAdProviderParserStandard extends
		NativeAdProviderParserBase {

	@Override
	protected AdProviderDTO parse(final String providerName,
			final JSONObject oneObject) throws JSONException {
		final AdProviderDTO dto;

		if (providerName.equals("MoPub")) {
			dto = new AdProviderDTO();

			dto.setProviderId(oneObject.getString(TAG_ID));
			dto.setProviderName(oneObject
					.getString(TAG_NAME));
			dto.setProviderNativeAppId(oneObject
					.getJSONObject(TAG_CREDENTIALS)
					.getString("ADUNIT_ID"));
			dto.setProviderECPM(oneObject.getString(TAG_ECPM));
			dto.setProviderWeight(oneObject
					.getString(TAG_WEIGHT));

			// The log reads ecpm and weight again from the JSON rather than from the DTO, so it
			// shows the raw strings. It runs only after every field above was read, so a
			// JSONException there skips it.
			AdsATALog.i("===========\n" + "PROVIDER: MoPub\n" + "Params: "
					+ oneObject.getString(TAG_ECPM) + ": "
					+ oneObject.getString(TAG_WEIGHT));

		} else if (providerName.equals("Smaato")) {
			dto = new AdProviderDTO();

			dto.setProviderId(oneObject.getString(TAG_ID));
			dto.setProviderName(oneObject
					.getString(TAG_NAME));
			// Smaato has two credential values: publisherId becomes the native app id and spaceId
			// the native app key.
			dto.setProviderNativeAppId(oneObject
					.getJSONObject(TAG_CREDENTIALS)
					.getString("publisherId"));
			dto.setProviderNativeAppKey(oneObject
					.getJSONObject(TAG_CREDENTIALS)
					.getString("spaceId"));
			dto.setProviderECPM(oneObject.getString(TAG_ECPM));
			dto.setProviderWeight(oneObject
					.getString(TAG_WEIGHT));

			AdsATALog.i("===========\n" + "PROVIDER: Smaato\n" + "Params: "
					+ oneObject.getString(TAG_ECPM) + ": "
					+ oneObject.getString(TAG_WEIGHT));
		} else {
			// Other providers get no log line from this class.
			dto = super.parse(providerName, oneObject);
		}

		return dto;
	}

}
