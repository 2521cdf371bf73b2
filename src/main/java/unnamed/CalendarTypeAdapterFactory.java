/*
 * A type-adapter factory that hands out one fixed adapter for a single family of types and returns
 * null, which Gson treats as declining, for everything else. Kind 0 matches only Number; any other
 * kind matches Calendar or GregorianCalendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class CalendarTypeAdapterFactory implements AdapterFactory {
    public final int kind;
    public final TypeAdapter adapter;

    public CalendarTypeAdapterFactory(TypeAdapter valueAdapter, int i) {
        this.kind = i;
        this.adapter = valueAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gsonInstance, TypeToken typeToken) {
        int i = this.kind;
        TypeAdapter valueAdapter = this.adapter;
        switch (i) {
            case 0:
                // Raw types are compared exactly, so subclasses such as Integer, or other Calendar
                // subclasses, are declined.
                if (typeToken.rawType == Number.class) {
                    return (ConcreteAdapter) valueAdapter;
                }
                return null;
            default:
                Class rawType = typeToken.rawType;
                if (rawType == Calendar.class || rawType == GregorianCalendar.class) {
                    return (ConcreteAdapter) valueAdapter;
                }
                return null;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets a descriptive string; other kinds use Object.toString.
        switch (this.kind) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + (ConcreteAdapter) this.adapter + "]";
            default:
                return super.toString();
        }
    }
}
