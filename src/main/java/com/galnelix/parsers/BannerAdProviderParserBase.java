/*
 * Banner parser base; it inherits parseProviders, and its parse yields no DTO.
 */
package com.galnelix.parsers;

public class BannerAdProviderParserBase extends AdProviderParserBase {
}
