/*
 * JSON top level holding one Smil object under the smil key.
 */
package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
public class RootSmil {

    @SerializedName("smil")
    public Smil smil;
}
