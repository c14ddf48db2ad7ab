package permissionmodel;

/**
 * A permission request: its code, the permissions, and the rationale dialog's theme and texts.
 */
public final class PermissionRequest {
    public final int requestCode;
    public final String[] permissions;
    /** 0 uses the context's alert dialog theme. */
    public final int theme = 0;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public PermissionRequest(int requestCode, String[] permissions, String rationale,
                             String positiveButtonText, String negativeButtonText) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
}
