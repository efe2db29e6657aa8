package app.json;

import com.google.gson.JsonParseException;
import com.google.gson.i_2;

import java.lang.reflect.Type;
import java.util.Date;

import jsontree.JsonDecodeContext;
import jsontree.JsonValueNode;

public class DateDeserializer implements i_2
{
	@Override
	public Object a( JsonValueNode json,
					 Type type,
					 JsonDecodeContext context ) throws JsonParseException
	{
		// The number is read as milliseconds since the epoch, so 1500 becomes 1.5 seconds past it.
		return new Date( json.asPrimitive().asLong() );
	}
}
