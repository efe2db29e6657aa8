/*
 * Gson deserializer that builds a Date from a JSON number taken as milliseconds since the Unix
 * epoch.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Object>
{
	@Override
	public Object deserialize( JsonElement json,
					 Type type,
					 JsonDeserializationContext context ) throws JsonParseException
	{
		// A non-primitive element makes getAsJsonPrimitive throw IllegalStateException. A string
		// that is not a number makes getAsLong throw NumberFormatException.
		return new Date( json.getAsJsonPrimitive().getAsLong() );
	}
}
