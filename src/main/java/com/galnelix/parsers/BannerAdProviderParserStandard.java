/*
 * Maps one provider entry of the ad configuration JSON to an AdProviderDTO for banner ads. MoPub
 * and Smaato entries are matched by exact, case-sensitive name and read here: id, name, ecpm and
 * weight come as strings, and the banner app id, plus an app key for Smaato, comes from the
 * credentials object. Any other name goes to the base parser.
 */
package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Banner ad providers parser that reads MoPub and Smaato
 * entries itself and leaves all other providers to the base parser.
 */
public final class BannerAdProviderParserStandard extends
		BannerAdProviderParserBase {

	@Override
	protected AdProviderDTO parse(final String providerName,
			final JSONObject oneObject) throws JSONException {
		final AdProviderDTO dto;

		if (providerName.equals("MoPub")) {
			dto = new AdProviderDTO();

			dto.setProviderId(oneObject.getString("id"));
			dto.setProviderName(oneObject.getString("name"));
			// A missing credentials object or key makes org.json throw JSONException, which
			// reaches the caller instead of a partly filled DTO.
			dto.setProviderBannerAppId(oneObject
					.getJSONObject("credentials")
					.getString("ADUNIT_ID"));
			dto.setProviderECPM(oneObject.getString("ecpm"));
			dto.setProviderWeight(oneObject.getString("weight"));
		} else if (providerName.equals("Smaato")) {
			dto = new AdProviderDTO();

			dto.setProviderId(oneObject.getString("id"));
			dto.setProviderName(oneObject.getString("name"));
			dto.setProviderBannerAppId(oneObject
					.getJSONObject("credentials")
					.getString("publisherId"));
			dto.setProviderBannerAppKey(oneObject
					.getJSONObject("credentials")
					.getString("spaceId"));
			dto.setProviderECPM(oneObject.getString("ecpm"));
			dto.setProviderWeight(oneObject.getString("weight"));
		} else {
			// Unmatched names, including a differently cased MoPub or Smaato, get the base class
			// result unchanged.
			dto = super.parse(providerName, oneObject);
		}

		return dto;
	}
}
