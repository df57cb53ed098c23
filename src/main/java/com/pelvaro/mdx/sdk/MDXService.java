package com.pelvaro.mdx.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelvaro.mdx.sdk.interfaces.IMDXService;

// This class provides an API way to use the MDX Service which is bundled with the Citrix Receiver App.
// It allows applications to access policies (downloaded by Receiver) and also provides a way to get 
// a DataSAML authentication token.  The SAML token can be used to obtain access tokens for the 
// various REST Web Services protected by the MDX Secure Services.


public class MDXService 
{
	/**
	 * Set only from the connection callback. It stays null between bindService and
	 * onServiceConnected, so the getters throw ServiceNotBoundException in that window.
	 */
	private IMDXService			mService;
	private MDXServiceCallbacks	mCallbacks;
	private boolean				mBound;
	
	// The MDXService constructor
	// The mCallbacks argument represents the object which will be given notification of MDX Service events.
	public MDXService(MDXServiceCallbacks mCallbacks)
	{
		// The connection callbacks use this object without a null check, so a non-null callback
		// object must be passed.
		this.mCallbacks = mCallbacks;			// Store event notification object
		mBound = false;							// Starts out being un-bound
		mService = null;						// The service does't exist yet
	}
	
	// This is the interface that any code which wants to get notified of MDX service events
	// has to implement.  The caller has to provide this when constructing the MDXService object.
	public interface MDXServiceCallbacks 
	{
		void	onServiceConnected();
		void	onServiceDisconnected();
	}
	
	// This method is used to connect the calling application to the MDX Service which has been bundled 
	// with the Citrix Receiver app.  
	public boolean	connectToService(Context ctx)
	{
		boolean bDidIt = false;
		
		// This if statement is put in place so that the service can only be bound (connected to) once
		if (mBound == false)
		{
			// The flag is set before binding, so a second call returns false while this bind is
			// still pending.
			mBound = true;							// We are bound to it
			
			Intent svc = new Intent();
			// setClassName with a Context takes the package from ctx, so this class name is looked
			// up in the calling app's own package.
			svc.setClassName(ctx, CTX_APP_MANAGER_CLASS);
			// BIND_AUTO_CREATE starts the service if needed. True means the bind was accepted, not
			// that onServiceConnected has run.
			bDidIt = ctx.bindService(svc, mConnection, Context.BIND_AUTO_CREATE);
		}
		
		return(bDidIt);				// Return bool that says whether we were able to do it.
	}
	
	// This method is used to disconnect an application connected to the MDX Service 
	// which has been bundled with the Citrix Receiver app.  
	public boolean	disconnectFromService(Context ctx)
	{
		boolean bDidIt = false;
		
		// This if statement is put in place so that the service can only be unbound (disconnected from) once
		if (mBound)
		{
			mBound = false;							// We no longer are bound to it
			// unbindService reports no result, so success here only means a bind had been
			// recorded.
			bDidIt = true;							// The unbind works by definition
			ctx.unbindService(mConnection);
		}
		
		return(bDidIt);				// Return bool that says whether we were able to do it.
	}

	// This method is used to get the XML document that has all of the MDX policies in it.
	// An exception is thrown if the service is not bound.
	public String	getPoliciesXML() throws RemoteException, ServiceNotBoundException
	{
		if (mService == null)
			throw new ServiceNotBoundException();
		
		return(mService.getPoliciesXML());
	}
	
	// This method is used to obtain a DataSAML token from Citrix Receiver which can then be used
	// to access any MDX-protected REST Web Services.
	// An exception is thrown if the service is not bound.
	public String	getDataSAMLToken() throws RemoteException, ServiceNotBoundException
	{
		if (mService == null)
			throw new ServiceNotBoundException();
		
		return(mService.getSAMLToken());
	}

	/**
	 * This is a non-static inner class, so it can only be created through an MDXService instance.
	 */
	public class ServiceNotBoundException extends Exception 
	{
		private static final long serialVersionUID = 8105734257168036322L;
	}
	
	// This method is used to see if Citrix Receiver is installed.  In the case of applications that have 
	// MDX technology, being able to operate without Citrix Receiver may not be desirable.  This method 
	// is provided so that applications can notify users that Citrix Receiver needs to be installed.
	public static boolean isReceiverInstalled(Context ctx)
	{
		PackageManager pkgManager = ctx.getPackageManager();
		boolean bRecInstalled = false;
		
		try {
			// GET_SERVICES is needed to fill info.services. A missing package is caught below and
			// gives false.
			PackageInfo info = pkgManager.getPackageInfo("com.pelvaro.Receiver", PackageManager.GET_SERVICES);
			
			ServiceInfo[] serviceInfo = info.services;
			if (serviceInfo != null)
			{
				for (ServiceInfo serList : serviceInfo) 
				{
					// Only this exact service name counts. The package being present without it
					// still gives false.
					if (serList.name.equals("com.pelvaro.MAM.Android.ManagedAppHelper.ManagedAppHelperService"))
						bRecInstalled = true;
				}
			}
			
		} catch (PackageManager.NameNotFoundException e) {
			// Nothing
		}
		
		return(bRecInstalled);
	}
	
    //The mConnection object monitors the connection with the remote service
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {

            //The service is now connected and a
			//IMDXService object can now be assigned to it.  From this service object we can access
			//the MDX Service functions
            mService = IMDXService.Stub.asInterface(service);
            // mService is assigned first so the callback can call the getters at once.
            mCallbacks.onServiceConnected(); 
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            //This is called when the connection with the service has been unexpectedly disconnected, 
            //that is, its process crashed.

        	mService = null;
        	// The binding itself remains. With BIND_AUTO_CREATE the system may restart the service
        	// and call onServiceConnected again.
        	mCallbacks.onServiceDisconnected();         
        }
    };
    
	private static final String CTX_APP_MANAGER_CLASS = "com.pelvaro.MAM.Android.ManagedApp.CtxAppManager";

}
