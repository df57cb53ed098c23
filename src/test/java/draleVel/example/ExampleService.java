/*
 * A service whose ctx_onCreate prints after the wrapper's own create has run; onBind returns null
 * because the example never binds to it.
 */
package draleVel.example;

import android.content.Intent;
import android.os.IBinder;

/** A wrapped app's service. */
public class ExampleService extends draleVel.android.app.Service {

    @Override
    public void ctx_onCreate() {
        super.ctx_onCreate();
        WrapperExample.say("ExampleService.ctx_onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
