/*
 * Holds only one shared D2.a_2 instance, LOG, created once with a fixed tag string.
 */
package verification;

public abstract class VerificationUtils {
    public static final D2.a_2 LOG = new D2.a_2("PhoneskyVerificationUtils", 3);
}
