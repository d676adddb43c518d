/*
 * A parcelable result receiver that travels as a binder. Reading it from a parcel yields either
 * the same-process object or a proxy for the sender's receiver. Writing it sends a binder whose
 * callbacks end up in a(). Calls to b() deliver a code and a bundle to whatever receiver the field
 * holds, so results sent from the other side reach a() on the original instance.
 */
package d;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint(value={"BanParcelableUsage"})
@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class b_2
implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator(){

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new b_2(parcel);
        }

        @Override
        public Object[] newArray(int n) {
            return new b_2[n];
        }
    };
    // This is null after unparceling a null binder, and b() then does nothing until writeToParcel
    // installs a local receiver.
    public a_2 a;

    public b_2(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        int ignored = a_2.a_3.a;
        a_2 receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local implementation when in the same process, otherwise wrap the remote binder.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            receiver = localInterface != null && localInterface instanceof a_2 ? (a_2)localInterface : new a_2.a_3.a_4(binder);
        }
        this.a = receiver;
    }

    // On an instance that has already been written to a parcel, b(5, x) reaches b_3.g and so calls
    // a(5, x) locally.
    public void b(int n, Bundle bundle) {
        a_2 receiver = this.a;
        if (receiver != null) {
            try {
                receiver.g(n, bundle);
            }
            catch (RemoteException remoteException) {
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        synchronized (this) {
            // Lazily create a local binder so the other side can deliver results back.
            if (this.a == null) {
                this.a = new b_3();
            }
            parcel.writeStrongBinder(this.a.asBinder());
            return;
        }
    }

    // This method is empty here; because the class and the method are public and not final, a
    // subclass can override it to receive the code and bundle that are sent back.
    public void a(int n, Bundle bundle) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public class b_3
    extends a_2.a_3 {

        @Override
        public void g(int n, Bundle bundle) {
            b_2.this.a(n, bundle);
        }
    }

}
