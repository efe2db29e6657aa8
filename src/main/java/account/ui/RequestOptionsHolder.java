/*
 * Holds one static instance created once when the class loads.
 */
package account.ui;

public abstract class RequestOptionsHolder {
   public static final com.bumptech.glide.load.data.h_2 defaultOptions = new com.bumptech.glide.load.data.h_2(null, 22);
}
