/*
 * Abstract base that passes 0 to its d_2 superclass and declares VerificationService.
 */
package verification;

import W4.d_2;

public abstract class VerificationBase extends d_2
        implements VerificationService {
    public static final int TRANSACTION_CODE = 0;

    protected VerificationBase() {
        super(0);
    }
}
