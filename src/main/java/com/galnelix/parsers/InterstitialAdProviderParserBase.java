/*
 * Interstitial parser base; it inherits parseProviders, and its parse yields no DTO.
 */
package com.galnelix.parsers;

public class InterstitialAdProviderParserBase extends AdProviderParserBase {
}
