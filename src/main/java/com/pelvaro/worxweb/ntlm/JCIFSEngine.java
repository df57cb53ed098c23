/*
 * Builds the two client-side NTLM messages for httpclient's NTLM scheme with jCIFS message
 * classes, Base64-encoding each one. generateType1Msg encodes a fixed negotiation from the flags
 * below plus the domain and workstation. generateType3Msg decodes the challenge the server sent in
 * reply and builds the response from it and the credentials.
 */
package com.pelvaro.worxweb.ntlm;

import jcifs.ntlmssp.NtlmFlags;
import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;

import org.apache.http.impl.auth.NTLMEngine;
import org.apache.http.impl.auth.NTLMEngineException;

import java.io.IOException;

/**
 * NTLM messages for httpclient's NTLMScheme, made by jCIFS: the type 1 negotiation and the type 3
 * answer to the server's type 2 challenge.
 */
public class JCIFSEngine implements NTLMEngine {
	/**
	 * Offers 56- and 128-bit keys, NTLM2 session security and always-sign, and asks the server to
	 * send its target name.
	 */
	private static final int TYPE_1_FLAGS = NtlmFlags.NTLMSSP_NEGOTIATE_56 | NtlmFlags.NTLMSSP_NEGOTIATE_128
			| NtlmFlags.NTLMSSP_NEGOTIATE_NTLM2 | NtlmFlags.NTLMSSP_NEGOTIATE_ALWAYS_SIGN | NtlmFlags.NTLMSSP_REQUEST_TARGET;

	@Override
	public String generateType1Msg(String domain, String workstation) throws NTLMEngineException {
		return Base64.encode(new Type1Message(TYPE_1_FLAGS, domain, workstation).toByteArray());
	}

	@Override
	public String generateType3Msg(String username, String password, String domain, String workstation, String challenge)
			throws NTLMEngineException {
		Type2Message type2;
		try {
			// A challenge that jCIFS cannot parse surfaces as NTLMEngineException, the checked
			// type the interface declares.
			type2 = new Type2Message(Base64.decode(challenge));
		} catch (IOException e) {
			throw new NTLMEngineException("Invalid NTLM type 2 message", e);
		}
		// Starts from the flags the server chose and clears only the two target-type bits, so
		// every other negotiated bit is echoed in the answer.
		int flags = type2.getFlags() & ~(NtlmFlags.NTLMSSP_TARGET_TYPE_DOMAIN | NtlmFlags.NTLMSSP_TARGET_TYPE_SERVER);
		return Base64.encode(new Type3Message(type2, password, domain, username, workstation, flags).toByteArray());
	}
}
