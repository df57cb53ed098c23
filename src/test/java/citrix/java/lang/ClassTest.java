package citrix.java.lang;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassTest {

    // A wrapper base class answers with the methods of the class it stands in for, so an app
    // that looks at its own base class sees the platform's; other classes answer for themselves.
    @Test
    public void declaredMethodsOfAWrapperClassAreThoseOfThePlatformClass() {
        assertArrayEquals(android.app.Activity.class.getDeclaredMethods(),
                Class.getDeclaredMethods(draleVel.android.app.Activity.class));
        assertArrayEquals(String.class.getDeclaredMethods(), Class.getDeclaredMethods(String.class));
    }
}
