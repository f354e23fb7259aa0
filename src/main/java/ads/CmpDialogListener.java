package ads;

import kotlin.jvm.functions.Function0;

/**
 * Told when the consent (CMP) form is about to show.
 */
public final class CmpDialogListener {
    public final Function0 onShowing;

    public CmpDialogListener(Function0 onShowing) {
        this.onShowing = onShowing;
    }

    public final void onShowing() {
        onShowing.invoke();
    }
}
