/*
 * Builds an AdProviderDTO for interstitial ads from one provider's JSON entry. MoPub and Smaato
 * are recognised by exact name and filled here, taking id, name, ecpm and weight as strings and
 * the interstitial app id, plus the app key for Smaato, from the nested credentials object. Every
 * other provider name is passed unchanged to the base class parse.
 */
package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interstitial ad providers parser that reads MoPub and Smaato
 * entries itself and leaves all other providers to the base parser.
 */
public final class InterstitialAdProviderParserStandard extends
		InterstitialAdProviderParserBase {

	@Override
	protected AdProviderDTO parse(final String providerName,
			final JSONObject oneObject) throws JSONException {
		final AdProviderDTO dto;

		if (providerName.equals("MoPub")) {
			dto = new AdProviderDTO();

			dto.setProviderId(oneObject.getString("id"));
			dto.setProviderName(oneObject.getString("name"));
			dto.setProviderInterstitialAppId(oneObject
					.getJSONObject("credentials")
					.getString("ADUNIT_ID"));
			dto.setProviderECPM(oneObject.getString("ecpm"));
			dto.setProviderWeight(oneObject.getString("weight"));
		} else if (providerName.equals("Smaato")) {
			dto = new AdProviderDTO();

			dto.setProviderId(oneObject.getString("id"));
			dto.setProviderName(oneObject.getString("name"));
			// Smaato needs two credential values: publisherId becomes the interstitial app id and
			// spaceId the app key, and either one missing throws JSONException.
			dto.setProviderInterstitialAppId(oneObject
					.getJSONObject("credentials")
					.getString("publisherId"));
			dto.setProviderInterstitialAppKey(oneObject
					.getJSONObject("credentials")
					.getString("spaceId"));
			dto.setProviderECPM(oneObject.getString("ecpm"));
			dto.setProviderWeight(oneObject.getString("weight"));
		} else {
			// The base class decides what happens for names it handles and for those it doesn't.
			dto = super.parse(providerName, oneObject);
		}

		return dto;
	}
}
