package citrix.android.content;

/**
 * Static forms of android.content.ContextWrapper calls: the Context ones, inherited.
 */
public class ContextWrapper extends Context {
}
