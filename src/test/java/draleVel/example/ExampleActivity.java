/*
 * An activity of a wrapped app that overrides the wrapper's ctx_ lifecycle callbacks. Each
 * override calls super first and then prints its own name through WrapperExample.say, so the
 * output shows the order in which the wrapper handed on each call.
 */
package draleVel.example;

import android.os.Bundle;
import android.widget.TextView;

/**
 * A wrapped app's activity: it overrides the wrapper's ctx_ callbacks, which the wrapper reaches
 * through the aspects and the plugin handler.
 */
public class ExampleActivity extends draleVel.android.app.Activity {

    @Override
    protected void ctx_onCreate(Bundle savedInstanceState) {
        super.ctx_onCreate(savedInstanceState);
        // The view is built only after super.ctx_onCreate has returned, so the wrapper's create
        // work is done before the content is set.
        TextView text = new TextView(this);
        text.setText("example");
        setContentView(text);
        WrapperExample.say("ExampleActivity.ctx_onCreate");
    }

    @Override
    protected void ctx_onStart() {
        super.ctx_onStart();
        WrapperExample.say("ExampleActivity.ctx_onStart");
    }

    @Override
    protected void ctx_onResume() {
        super.ctx_onResume();
        WrapperExample.say("ExampleActivity.ctx_onResume");
    }

    @Override
    public void ctx_finish() {
        super.ctx_finish();
        WrapperExample.say("ExampleActivity.ctx_finish");
    }
}
