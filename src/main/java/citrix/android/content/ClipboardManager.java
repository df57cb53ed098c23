package citrix.android.content;

import android.content.ClipData;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ClipboardAspect;

public class ClipboardManager extends citrix.android.text.ClipboardManager {

    // region AspectJ in aspect ClipboardAspect
    static final void setPrimaryClip_aroundBody0(Object targetClipboardManager, ClipData param1) {
        ((android.content.ClipboardManager) targetClipboardManager).setPrimaryClip(param1);
    }

    /**
     * Each _aroundBody method is the real platform call, reached only through a closure's run; a
     * target that is not an android.content.ClipboardManager makes the cast throw
     * ClassCastException.
     */
    static final ClipData getPrimaryClip_aroundBody2(Object targetClipboardManager) {
        return ((android.content.ClipboardManager) targetClipboardManager).getPrimaryClip();
    }

    static final boolean hasPrimaryClip_aroundBody4(Object targetClipboardManager) {
        return ((android.content.ClipboardManager) targetClipboardManager).hasPrimaryClip();
    }

    /**
     * The suffixes pair bodies with closures: body0 with Closure1, 2 with 3, 4 with 5, 6 with 7, 8
     * with 9 and 10 with 11. That is why setText_aroundBody8 is called from Closure9.
     */
    static final void setText_aroundBody8(Object targetClipboardManager, CharSequence param1) {
        ((android.content.ClipboardManager) targetClipboardManager).setText(param1);
    }

    static final CharSequence getText_aroundBody6(Object targetClipboardManager) {
        return ((android.content.ClipboardManager) targetClipboardManager).getText();
    }

    static final boolean hasText_aroundBody10(Object targetClipboardManager) {
        return ((android.content.ClipboardManager) targetClipboardManager).hasText();
    }
    //endregion

    // region Android framework interceptions
    @InterceptMethod
    public static void setPrimaryClip(Object oClipboard, ClipData clip) {
        // The Object[] given to the closure constructor is stored as its state, but these
        // clipboard closures read from the args that run is called with instead.
        com.pelvaro.APIContainment.aspects.ClipboardAspect.aspectOf()
                .ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$5$142853e7(oClipboard, clip, new ClipboardManager$AjcClosure1(new Object[]{oClipboard, clip}));
    }

    @InterceptMethod
    public static ClipData getPrimaryClip(Object oClipboard) {
        // The advice returns Object, so the result is cast back to ClipData; a value of any other
        // type would throw ClassCastException here.
        return (ClipData) com.pelvaro.APIContainment.aspects.ClipboardAspect.aspectOf()
                .ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$1$e5b4620b(oClipboard, new ClipboardManager$AjcClosure3(new Object[]{oClipboard}));
    }

    @InterceptMethod
    public static boolean hasPrimaryClip(Object clipObj) {
        // Conversions.booleanValue unboxes the advice's Object result, undoing the booleanObject
        // boxing done in Closure5.
        return org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.ClipboardAspect.aspectOf()
                .ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$3$120d089b(clipObj, new ClipboardManager$AjcClosure5(new Object[]{clipObj})));
    }

    @InterceptMethod
    public static void setText(Object text, CharSequence clipboardContent) {
        com.pelvaro.APIContainment.aspects.ClipboardAspect.aspectOf()
                .ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$6$e989b6b5(text, clipboardContent, new ClipboardManager$AjcClosure9(new Object[]{text, clipboardContent}));
    }

    @InterceptMethod
    public static CharSequence getText(Object clipObj) {
        return (CharSequence) ClipboardAspect.aspectOf()
                .ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$2$9635fbe0(clipObj, new ClipboardManager$AjcClosure7(new Object[]{clipObj}));
    }

    @InterceptMethod
    public static boolean hasText(Object clipObj) {
        return org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.ClipboardAspect.aspectOf()
                .ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$4$8b4c8c1c(clipObj, new ClipboardManager$AjcClosure11(new Object[]{clipObj})));
    }

    /**
     * Unlike getPrimaryClip, the description is read straight from the platform with no advice
     * around it.
     */
    @InterceptMethod
    public static android.content.ClipDescription getPrimaryClipDescription(Object oClipboardManager) {
        return ((android.content.ClipboardManager) oClipboardManager).getPrimaryClipDescription();
    }

    /**
     * Listener registration and removal also go straight to the platform clipboard and are not
     * routed through the aspect.
     */
    @InterceptMethod
    public static void addPrimaryClipChangedListener(Object oClipboard,
                                                     android.content.ClipboardManager.OnPrimaryClipChangedListener listener) {
        ((android.content.ClipboardManager) oClipboard).addPrimaryClipChangedListener(listener);
    }

    @InterceptMethod
    public static void removePrimaryClipChangedListener(Object oClipboard,
                                                        android.content.ClipboardManager.OnPrimaryClipChangedListener listener) {
        ((android.content.ClipboardManager) oClipboard).removePrimaryClipChangedListener(listener);
    }
    //endregion
}
