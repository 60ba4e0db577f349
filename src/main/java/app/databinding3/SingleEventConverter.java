/*
 * Maps a SingleUIEvent to its getValue() result, so an event binding's listener can pass that
 * value to its callback on each change.
 */
package app.databinding3;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.SingleUIEvent;

class SingleEventConverter implements CollectionUtils2.Converter<SingleUIEvent, Object> {
    final BindingScope owner;
    SingleEventConverter(BindingScope owner) {
        this.owner = owner;
    }

    @Override
    public Object convert(SingleUIEvent input) {
        return input.getValue();
    }
}
