// Stand-in for the consent SDK's privacy-options status (obfuscated enum; not served here),
// read by SplashCallback.prepareSplash.
package T2;

/**
 * It has no NOT_REQUIRED, a value the UMP SDK's PrivacyOptionsRequirementStatus has.
 */
public enum b_2 {
    UNKNOWN,
    REQUIRED
}
