/*
 * Serves ISessionProvider binder calls by switching on the transaction code and reading from a
 * wrapped SessionFactory. Code 1 reads a string, builds a DeviceSession with a MediaSessionHelper
 * from the factory's context and settings, and writes back its wrapped object. Codes 2 and 3
 * report whether sessions are recoverable and the factory's category, and code 4 returns a fixed
 * int. Any other code returns false, leaving the call unhandled.
 */
package app.cast.framework;

import android.os.Parcel;

import com.google.android.gms.internal.cast.a_2;

import app.cast.internal.ParcelHelper;
import app.cast.internal.SessionFactory;
import app.cast.media.MediaSessionHelper;
import app.dynamic.WrappedObject;

import java.util.Objects;

public final class SessionProviderStub extends a_2 {
  public final SessionFactory provider;

  public SessionProviderStub(SessionFactory provider, com.afollestad.materialdialogs.internal.button.a_2 marker) {
    super("com.google.android.gms.cast.framework.ISessionProvider");
    this.provider = provider;
  }

  @Override
  public final boolean e(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1 -> {
        String str = data.readString();
        SessionFactory factory = provider;
        Objects.requireNonNull(factory);
        WrappedObject result = new DeviceSession(factory.context, factory.category, str, factory.settings,
            factory.sessionSupport, new MediaSessionHelper(factory.context, factory.settings, factory.mediaSupport))
            .getWrappedObject();
        // The no-exception header goes before the payload so the caller reads the reply in order.
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, result);
        return true;
      }
      case 2 -> {
        // The boolean travels as an int, 1 for true and 0 for false.
        int recoverable = provider.settings.sessionRecoverable ? 1 : 0;
        reply.writeNoException();
        int initMarker = ParcelHelper.INIT_MARKER;
        reply.writeInt(recoverable);
        return true;
      }
      case 3 -> {
        String str2 = provider.category;
        reply.writeNoException();
        reply.writeString(str2);
        return true;
      }
      case 4 -> {
        reply.writeNoException();
        reply.writeInt(12451009);
        return true;
      }
      default -> {
        return false;
      }
    }
  }
}
