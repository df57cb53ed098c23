/*
 * Defers reading the base station longitude. state[0] holds the location object, and run calls
 * getBaseStationLongitudeBody on it and boxes the int result for the aspect.
 */
package citrix.android.telephony.cdma;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CdmaCellLocation$GetBaseStationLongitudeClosure extends AroundClosure {
    public CdmaCellLocation$GetBaseStationLongitudeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        int ret = CdmaCellLocation.getBaseStationLongitudeBody(state[0]);

        return Conversions.intObject(ret);
    }

}
