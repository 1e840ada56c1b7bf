/*
 * Adds each event value's string form as a parameter, with a null second argument and the stored
 * highlight flag. Null values add nothing.
 */
package unnamed;

public final class TextValueWriter extends AppHelpers
{
    public final boolean highlight;

    @Override
    public final void onEvent(EventData eventData, Object obj)
    {
        if (obj == null)
        {
            return;
        }

        eventData.addParam(obj.toString(), null, highlight);
    }

    public TextValueWriter(boolean highlight)
    {
        this.highlight = highlight;
    }
}
