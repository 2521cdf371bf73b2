package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonNames;

/**
 * The JsonNames value that the serializers push onto a descriptor element: the alternative names
 * Json also accepts for it. kotlinx's own JsonNames.Impl is synthetic, so Java cannot name it.
 */
public final class SerialNames implements JsonNames {
    private final String[] names;

    public SerialNames(String[] names) {
        this.names = names;
    }

    @Override
    public String[] names() {
        return names;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonNames.class;
    }
}
