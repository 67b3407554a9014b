/*
 * Defines a Binder interface with three string-returning calls, plus the stub and proxy pair that
 * carries them between processes. A caller passes a received IBinder to DeviceIdStub.asInterface
 * and gets either the local object or a DeviceIdProxy. The proxy writes the interface token and an
 * optional string argument into a Parcel, transacts with a numeric code, and reads back an
 * exception marker and a string. On the serving side, onTransact checks the token, dispatches on
 * the same code to the abstract methods a subclass implements, and writes its reply in the order
 * the proxy reads it.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    String getDeviceIdFor(String str) throws RemoteException;

    String getDeviceIdForKey(String str) throws RemoteException;

    public static abstract class DeviceIdStub extends Binder implements DeviceIdService {
        /**
         * Interface token written by every proxy call and checked by onTransact; both ends must
         * use the identical string or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
        public static final int TRANSACTION_GET_DEVICE_ID = 1;
        /**
         * The codes are not in declaration order: 2 is the keyed variant and 3 the other one. The
         * literals in onTransact and the proxy match these values, so renumbering means changing
         * all three places together.
         */
        public static final int TRANSACTION_GET_DEVICE_ID_FOR = 3;
        public static final int TRANSACTION_GET_DEVICE_ID_FOR_KEY = 2;

        public IBinder asBinder() {
            return this;
        }

        public DeviceIdStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it when the
            // binder is used in its own process.
            attachInterface(this, DESCRIPTOR);
        }

        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local hit returns the object itself, so calls skip parceling; any other binder is
            // wrapped in a proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof DeviceIdService)) {
                return new DeviceIdProxy(obj);
            }
            return (DeviceIdService) iin;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    String _result2 = getDeviceIdForKey(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    String _result3 = getDeviceIdFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result3);
                    return true;
                // Answered with the descriptor alone, without a token check; unknown codes fall
                // through to Binder's own handling.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class DeviceIdProxy implements DeviceIdService {
            public IBinder remote;

            public DeviceIdProxy(IBinder obj) {
                this.remote = obj;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DeviceIdStub.DESCRIPTOR;
            }

            public String getDeviceId() throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    this.remote.transact(1, _data, _reply, 0);
                    // readException rethrows an exception the server wrote in place of
                    // writeNoException, so the string is read only after a clean reply.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getDeviceIdForKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    _data.writeString(key);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getDeviceIdFor(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    _data.writeString(key);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
