/*
 * Declares a two-call binder interface for a custom tabs service, with a Proxy that turns each
 * call into a Parcel transaction on a remote IBinder. Each proxy call writes the interface token
 * and its argument, then transacts synchronously, with code 3 for newSession and 2 for warmup. It
 * then rethrows any remote exception through readException and reads an int, where non-zero means
 * true. Both parcels are recycled in finally, even when the transaction throws.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface
{
  public abstract boolean newSession(ICustomTabsCallback paramICustomTabsCallback)
    throws RemoteException;
  
  public abstract boolean warmup(long paramLong)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements ICustomTabsService
  {
    public static final int NO_FLAGS = 0;
    
    public static class Proxy
      implements ICustomTabsService
    {
      /**
       * The binder every proxy call is sent through.
       */
      public IBinder remote;
      
      public Proxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      @Override
      public boolean newSession(ICustomTabsCallback callback)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The callback goes as its binder, whatever implements it (a local Stub or a remote proxy).
          localParcel1.writeStrongBinder(callback != null ? callback.asBinder() : null);
          // Flags 0 makes a blocking two-way call. Code 3 and the token must match what the
          // service reads.
          this.remote.transact(3, localParcel1, localParcel2, 0);
          localParcel2.readException();
          int result = localParcel2.readInt();
          if (result != 0) {
            return true;
          }
          return false;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public boolean warmup(long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          localParcel1.writeLong(paramLong);
          // Code 2 selects warmup on the service side.
          this.remote.transact(2, localParcel1, localParcel2, 0);
          localParcel2.readException();
          int result = localParcel2.readInt();
          if (result != 0) {
            return true;
          }
          return false;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
