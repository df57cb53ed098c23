/*
 * A hand-written binder interface with two calls that each return a string. asInterface hands back
 * the Stub itself when the binder lives in this process, and otherwise a Proxy that marshals each
 * call into a transaction. Both sides share the descriptor and the two transaction codes, so
 * changing either on one side alone breaks the calls.
 */
package com.pelvaro.mdx.sdk.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// The calls an application makes to the MDX Service through MDXService, in the form of
// ICtxAppManager: the Stub answers them in the service, the Proxy makes them from the caller.

public abstract interface IMDXService extends IInterface
	{
		public String	getPoliciesXML() throws RemoteException;
		
		public String	getSAMLToken() throws RemoteException;
		
		static abstract class Stub extends Binder implements IMDXService
		{
			private static final String DESCRIPTOR = "com.pelvaro.mdx.sdk.interfaces.IMDXService";
			/**
			 * The Proxy sends these codes and onTransact dispatches on them, so both sides must
			 * agree on them.
			 */
			static final int TRANSACTION_getPoliciesXML = IBinder.FIRST_CALL_TRANSACTION + 0;
			static final int TRANSACTION_getSAMLToken = IBinder.FIRST_CALL_TRANSACTION + 1;
			
			public Stub()
			{
				attachInterface(this, DESCRIPTOR);
			}
			
			public static IMDXService	asInterface(IBinder iObj)
			{
				if (iObj == null)
					return(null); 

				// queryLocalInterface finds the Stub when the binder lives in the same process, so
				// those calls skip marshalling.
				IInterface iin = iObj.queryLocalInterface(DESCRIPTOR);
				
				if ((iin != null) && (iin instanceof IMDXService))
					return((IMDXService) iin);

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
				// INTERFACE_TRANSACTION asks for the descriptor and is answered without checking
				// the caller's token.
				if (iFunc == INTERFACE_TRANSACTION)
				{
					oOut.writeString(DESCRIPTOR);
					return(true);
				}
				// Unknown codes go to Binder's default handling.
				if ((iFunc != TRANSACTION_getPoliciesXML) && (iFunc != TRANSACTION_getSAMLToken))
					return(super.onTransact(iFunc, iData, oOut, iFlags));
				
				// enforceInterface throws a SecurityException when the caller's token differs from
				// DESCRIPTOR.
				iData.enforceInterface(DESCRIPTOR);
				String oResult = (iFunc == TRANSACTION_getPoliciesXML) ? this.getPoliciesXML() : this.getSAMLToken();
				// The "no exception" marker is written before the string, so the Proxy's
				// readException finds no error before reading it.
				oOut.writeNoException();
				oOut.writeString(oResult);
				return(true);
			}
				
			private static class Proxy implements IMDXService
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
				
				@Override
				public String getPoliciesXML() throws RemoteException
				{
					return(call(TRANSACTION_getPoliciesXML));
				}
				
				@Override
				public String getSAMLToken() throws RemoteException
				{
					return(call(TRANSACTION_getSAMLToken));
				}
				
				private String call(int iFunc) throws RemoteException
				{
					Parcel oData = Parcel.obtain();
					Parcel oReply = Parcel.obtain();
					
					try
					{
						oData.writeInterfaceToken(DESCRIPTOR);
						mRemote.transact(iFunc, oData, oReply, 0);
						// If the Stub wrote an exception instead of a result, it is rethrown here.
						oReply.readException();
						return(oReply.readString());
					}
					finally
					{
						// Both parcels go back to the pool even when transact or readException
						// throws.
						oReply.recycle();
						oData.recycle();
					}
				}
			}
		}
	}
