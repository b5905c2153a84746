package dev.welvotra.sandwichstation.logic;

import java.util.List;

import lombok.experimental.UtilityClass;

/** Sums over the contents of a pack. */
@UtilityClass
public class PackedSandwichTotals {

    public int getCount(List<PackedSandwich> contents) {
        return contents.stream().mapToInt(PackedSandwich::count).sum();
    }
}
