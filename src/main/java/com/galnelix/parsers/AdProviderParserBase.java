package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reads an ad config, a JSON array of provider entries
 * {"id", "name", "credentials": {...}, "ecpm", "weight"}, into DTOs, highest eCPM first.
 * Subclasses read the providers they know in parse; an unknown name gives no DTO.
 */
public abstract class AdProviderParserBase {
	protected static final String TAG_ID = "id";
	protected static final String TAG_NAME = "name";
	protected static final String TAG_CREDENTIALS = "credentials";
	protected static final String TAG_ECPM = "ecpm";
	protected static final String TAG_WEIGHT = "weight";

	public List<AdProviderDTO> parseProviders(final String config) throws JSONException {
		final JSONArray entries = new JSONArray(config);
		final List<AdProviderDTO> providers = new ArrayList<AdProviderDTO>();
		for (int i = 0; i < entries.length(); i++) {
			final JSONObject oneObject = entries.getJSONObject(i);
			final AdProviderDTO dto = parse(oneObject.getString(TAG_NAME), oneObject);
			if (dto != null) {
				providers.add(dto);
			}
		}
		Collections.sort(providers, new Comparator<AdProviderDTO>() {
			@Override
			public int compare(final AdProviderDTO a, final AdProviderDTO b) {
				return Double.compare(Double.parseDouble(b.getProviderECPM()),
						Double.parseDouble(a.getProviderECPM()));
			}
		});
		return providers;
	}

	protected AdProviderDTO parse(final String providerName,
			final JSONObject oneObject) throws JSONException {
		return null;
	}
}
