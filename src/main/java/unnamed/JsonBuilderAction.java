package unnamed;

/** JsonFactory's settings under the name the widget appearance store gives them. */
public final class JsonBuilderAction extends JsonFactory {
    public JsonBuilderAction(int id) {
        super(id);
    }
}
