package com.pelvaro.viewcertificate;

public final class R {

	public static final class id {
		public static final int by_common = 0x7f070070;
		public static final int by_common_header = 0x7f07006f;
		public static final int by_org = 0x7f070072;
		public static final int by_org_header = 0x7f070071;
		public static final int by_org_unit = 0x7f070074;
		public static final int by_org_unit_header = 0x7f070073;
		public static final int expires_on = 0x7f070079;
		public static final int expires_on_header = 0x7f070078;
		public static final int fingerprints = 0x7f07007a;
		public static final int issued_on = 0x7f070077;
		public static final int issued_on_header = 0x7f070076;
		public static final int sha256_fingerprint = 0x7f07007c;
		public static final int sha256_fingerprint_header = 0x7f07007b;
		public static final int sha1_fingerprint = 0x7f07007e;
		public static final int sha1_fingerprint_header = 0x7f07007d;

		public static final int serial_number = 0x7f07006e;
		public static final int serial_number_header = 0x7f07006d;
		public static final int placeholder = 0x7f070065;
		public static final int title_separator = 0x7f070066;
		public static final int to_common = 0x7f070068;
		public static final int to_common_header = 0x7f070067;
		public static final int to_org = 0x7f07006a;
		public static final int to_org_header = 0x7f070069;
		public static final int to_org_unit = 0x7f07006c;
		public static final int to_org_unit_header = 0x7f07006b;
		public static final int validity_header = 0x7f070075;

		public static final int success = 0x7f07007f;
		public static final int warning = 0x7f070080;
		public static final int body = 0x7f070064;

	}

	public static final class drawable {
		public static final int ic_dialog_browser_certificate_partially_secure = 0x7f02007e;
		public static final int ic_dialog_browser_certificate_secure = 0x7f02007f;
		public static final int ic_dialog_browser_security_bad = 0x7f020080;
		public static final int ic_dialog_browser_security_good = 0x7f020081;
	}

	public static final class layout {
		public static final int ssl_certificate = 0x7f03002d;
		public static final int ssl_certificate_without_fingerprint = 0x7f03002e;
		public static final int ssl_success = 0x7f03002f;
		public static final int ssl_warning = 0x7f030030;
	}

	public static final class string {
		public static final int ssl_certificate_is_valid = 0x7f060000;
		public static final int common_name = 0x7f060001;
		public static final int org_name = 0x7f060002;
		public static final int org_unit = 0x7f060003;
		public static final int validity_period = 0x7f060004;
		public static final int issued_on = 0x7f060005;
		public static final int expires_on = 0x7f060006;
		public static final int serial_number = 0x7f060007;
		public static final int fingerprints = 0x7f060008;
		public static final int sha256_fingerprint = 0x7f060009;
		public static final int sha1_fingerprint = 0x7f06000a;
		public static final int errorimage = 0x7f06000b;
		public static final int successimage = 0x7f06000c;
		public static final int ssl_untrusted = 0x7f06000d;
		public static final int ssl_expired = 0x7f06000f;
		public static final int ssl_mismatch = 0x7f06000e;
		public static final int ssl_not_yet_valid = 0x7f060010;
		public static final int ssl_date_invalid = 0x7f060011;
		public static final int ssl_invalid = 0x7f060012;
		public static final int ssl_unknown = 0x7f060013;
	}
}
