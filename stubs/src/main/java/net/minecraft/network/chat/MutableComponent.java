// Stand-in of the game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class MutableComponent implements Component {
    private final String text;
    private final Object[] arguments;
    private final boolean translatable;
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, Object[] arguments, boolean translatable) {
        this.text = text;
        this.arguments = arguments;
        this.translatable = translatable;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    @Override
    public String getString() {
        // Formats with String.format, so a bad pattern or too few arguments throws here, where the
        // game falls back to the unformatted text.
        return !translatable ? text : String.format(Locale.ROOT, Language.getInstance().getOrDefault(text),
                Arrays.stream(arguments).map(argument -> argument instanceof Component component ? component.getString() : argument).toArray());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableComponent component && component.text.equals(text)
                && Arrays.equals(component.arguments, arguments) && component.style.equals(style);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
