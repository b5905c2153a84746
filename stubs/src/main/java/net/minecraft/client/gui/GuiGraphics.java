// Stand-in of the game.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/** Paints onto an image: fills, plain text, and each item as a square of its own colour. */
public class GuiGraphics {
    private final BufferedImage image;
    private int offsetX;
    private int offsetY;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        int alpha = color >>> 24;
        for (int x = Math.min(minX, maxX) + offsetX; x < Math.max(minX, maxX) + offsetX; x++) {
            for (int y = Math.min(minY, maxY) + offsetY; y < Math.max(minY, maxY) + offsetY; y++) {
                if (x >= 0 && y >= 0 && x < image.getWidth() && y < image.getHeight()) {
                    image.setRGB(x, y, blend(image.getRGB(x, y), color, alpha));
                }
            }
        }
    }

    /**
     * Draws with an AWT monospaced font, or a bar when no fonts exist, instead of the game's
     * glyphs, and ignores dropShadow.
     */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        String string = text.getString();
        try {
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(color, true));
            graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8));
            graphics.drawString(string, x + offsetX, y + offsetY + 7);
            graphics.dispose();
        } catch (Throwable noFonts) {
            fill(x, y + 2, x + font.width(text), y + 6, color);
        }
        return x + font.width(text);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            // Paints a square coloured from the hash of the item's id, where the game renders the
            // item's model.
            fill(x + 1, y + 1, x + 15, y + 15, 0xFF000000 | BuiltInRegistries.ITEM.getKey(stack.getItem()).hashCode() & 0xFFFFFF);
        }
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
        renderItem(stack, x, y);
    }

    public int getPixel(int x, int y) {
        return image.getRGB(x, y);
    }

    public void save(Path file) throws IOException {
        ImageIO.write(image, "png", file.toFile());
    }

    private static int blend(int under, int over, int alpha) {
        int result = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int channel = ((over >> shift & 0xFF) * alpha + (under >> shift & 0xFF) * (255 - alpha)) / 255;
            result |= channel << shift;
        }
        return result;
    }
}
