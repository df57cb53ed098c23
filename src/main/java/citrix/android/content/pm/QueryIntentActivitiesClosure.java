/*
 * Adapts a `queryIntentActivities` call to the AspectJ closure form, so around advice can resume
 * the original call by invoking `run`. `run` passes the target held in the closure's state
 * together with the intent and flags supplied to `run`.
 */
package citrix.android.content.pm;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryIntentActivitiesClosure extends AroundClosure {

    public QueryIntentActivitiesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Target is the first element captured at construction, while the intent and int come from
        // the array given to `run`; `Conversions.intValue` unboxes the second element, so it must
        // be a boxed `Integer` (a `null` there fails).
        return PackageManager.queryIntentActivities_aroundBody0(state[0], (Intent) args[0], Conversions.intValue(args[1]));
    }
}
