package com.pelvaro.mdx.sdk.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

//This is the interface that defines the calls that can be made to the MDX Service from the calling application.
	//Adding functions to this here file will require that there is a corresponding function implemented in the service
	//that is run when these functions are called.

public abstract interface ICtxAppManager extends IInterface
	{
		public String	getPolicies() throws RemoteException;
		
		// Stub class for remotely operating the service
		static abstract class Stub extends Binder implements ICtxAppManager
		{
			/**
			 * Both sides must use this exact string. The proxy writes it as the interface token,
			 * and enforceInterface rejects calls carrying any other one.
			 */
			private static final String DESCRIPTOR = "com.pelvaro.mdx.sdk.interfaces.ICtxAppManager";
			/**
			 * Transaction codes must match the service's implementation. getPolicies uses the
			 * first call code.
			 */
			static final int TRANSACTION_getPolicies = IBinder.FIRST_CALL_TRANSACTION + 0;
			
			// Actual stub
			public Stub()
			{
				attachInterface(this, DESCRIPTOR);
			}
			
			/**
			 * Returns null for a null binder. A binder in the same process yields the local object
			 * itself; otherwise calls go through a Proxy.
			 */
			public static ICtxAppManager	asInterface(IBinder iObj)
			{
				if (iObj == null)
					return(null); 

				// If it isn't null, then let's try it for a proxy object
				IInterface iin = iObj.queryLocalInterface(DESCRIPTOR);
				
				if ((iin != null) && (iin instanceof ICtxAppManager)) // Are we running in the library?
					return((ICtxAppManager) iin);

				return(new Proxy(iObj));
			}
			
			@Override
			public IBinder asBinder()
			{
				return(this);
			}
			
			@Override
			public boolean onTransact(int iFunc, Parcel iData, Parcel oOut, int iFlags) throws RemoteException 
			{
				String oResult;
				boolean bRetValue = false;
				
				switch (iFunc)
				{
					// Answers the framework's query for the interface descriptor.
					case INTERFACE_TRANSACTION:
						oOut.writeString(DESCRIPTOR);
						bRetValue = true;
						break;
						
					case TRANSACTION_getPolicies:
						iData.enforceInterface(DESCRIPTOR);
						oResult = this.getPolicies();
						oOut.writeNoException();
						oOut.writeString(oResult);
						bRetValue = true;
						break;

					default:
						// Codes not handled here go to Binder's default handling.
						bRetValue = super.onTransact(iFunc, iData, oOut, iFlags);
						break;
				}
				
				return(bRetValue);
			}// End of onTransact
				
			private static class Proxy implements ICtxAppManager
			{
				private IBinder	mRemote;
				
				Proxy(IBinder remote)
				{
					mRemote = remote;
				}
				
				@Override
				public IBinder asBinder()
				{
					return(mRemote);
				}
				
				public String	getInterfaceDescriptor()
				{
					return(DESCRIPTOR);
				}
				
				@Override
				public String getPolicies() throws RemoteException
				{
					Parcel oData = Parcel.obtain();
					Parcel oReply = Parcel.obtain();
					String oResult;
					
					try
					{
						oData.writeInterfaceToken(DESCRIPTOR);
						mRemote.transact(Stub.TRANSACTION_getPolicies, oData, oReply, 0);
						// Rethrows an exception written by the remote side before the result
						// string is read.
						oReply.readException();
						oResult = oReply.readString();
					}
					finally
					{
						// Recycled in finally so the pooled parcels are returned even when
						// transact or readException throws.
						oReply.recycle();
						oData.recycle();
					}
					
					return (oResult);
				}
				
					
			}
			
		}
	}
