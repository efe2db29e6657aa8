package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes a Date as milliseconds since the epoch, the form {@link DateDeserializer} reads.
 */
public class DateSerializer implements JsonSerializer<Date>
{
	@Override
	public JsonElement serialize( Date date, Type type, JsonSerializationContext context )
	{
		return date == null ? null : new JsonPrimitive( date.getTime() );
	}
}
