/*
 * Carries a RecognitionService and its JoinPoint for the Plugin around advice; run takes them from
 * state in the order onCreate packed them and runs onCreate_aroundBody0.
 */
package draleVel.android.speech;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecognitionService$AjcClosure1 extends AroundClosure {
    public RecognitionService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RecognitionService.onCreate_aroundBody0((RecognitionService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
