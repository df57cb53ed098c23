package com.pelvaro.APIContainment.aspects;

import android.location.Location;
import android.location.LocationListener;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Proxy class for LocationListener, when Location privacy is blocked.
 * It removes location information from onLocationChanged callbacks,
 * keeping only the provider.
 * 
 * @see LocationListener
 */
class LocationListenerProxy implements InvocationHandler
{
	LocationListener listener;
	
	public LocationListenerProxy(LocationListener l)
	{
		listener=l;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable 
		{
			try
			{
				// The policy is checked on every callback, so a change applies without registering
				// the listener again.
				if( PolicyManager.isBlocked("Location", true))
				{
					// reset() clears the Location in place, so the listener sees only its
					// provider. Other callbacks pass through unchanged.
					if( method.getName().equals("onLocationChanged") && ( args[0] != null ))
					{
						String provider = ((Location)args[0]).getProvider();
						((Location)args[0]).reset();
						((Location)args[0]).setProvider(provider);
					}
				}
				return method.invoke(listener, args);
			}
			catch (InvocationTargetException e) 
			{
				// Unwrapped so the listener's own exception reaches the caller.
				throw e.getCause();
			}
		}
	
}
