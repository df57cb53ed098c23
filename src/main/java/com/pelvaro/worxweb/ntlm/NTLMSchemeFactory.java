package com.pelvaro.worxweb.ntlm;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.impl.auth.NTLMScheme;
import org.apache.http.params.HttpParams;

/**
 * {@link AuthSchemeFactory} implementation that creates and initializes
 * {@link JCIFSEngine} instances. 
 */
public class NTLMSchemeFactory implements AuthSchemeFactory {
	
	@Override
	public AuthScheme newInstance(final HttpParams params) {
        // A new JCIFSEngine is built for every scheme instance, and params is ignored.
        return new NTLMScheme(new JCIFSEngine());
	}
}
