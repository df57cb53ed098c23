/*
 * Carries a TextToSpeechService and its JoinPoint for the Plugin advice; run unpacks them from
 * state in the order onCreate stored them and calls onCreate_aroundBody0.
 */
package draleVel.android.speech.tts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextToSpeechService$AjcClosure1 extends AroundClosure {
    public TextToSpeechService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TextToSpeechService.onCreate_aroundBody0((TextToSpeechService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
