/*
 * Defers reading the base station ID. state[0] holds the location object, and run calls
 * getBaseStationIdBody on it, boxing the int result as logMethodCall's Object return.
 */
package citrix.android.telephony.cdma;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CdmaCellLocation$GetBaseStationIdClosure extends AroundClosure {
    public CdmaCellLocation$GetBaseStationIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        int ret = CdmaCellLocation.getBaseStationIdBody(state[0]);

        return Conversions.intObject(ret);
    }

}
