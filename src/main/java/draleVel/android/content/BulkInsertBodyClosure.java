/*
 * Innermost bulkInsert closure. Its run method calls bulkInsertBody with the provider, Uri, values
 * and join point from state, then boxes the int row count with Conversions.intObject, because
 * advice returns Object.
 */
package draleVel.android.content;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BulkInsertBodyClosure extends AroundClosure {

	public BulkInsertBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(ContentProvider.bulkInsertBody((ContentProvider) state[0], (Uri) state[1], (ContentValues[]) state[2],
				(org.aspectj.lang.JoinPoint) state[3]));
	}
}
