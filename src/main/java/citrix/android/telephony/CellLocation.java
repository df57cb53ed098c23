package citrix.android.telephony;

/**
 * Static forms of android.telephony.CellLocation calls; only its subclass's are called.
 */
public class CellLocation {
}
