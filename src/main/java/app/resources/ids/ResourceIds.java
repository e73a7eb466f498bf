/*
 * Holds two sets of fixed data: int constants that name positions inside arrays, and int arrays
 * whose entry order those positions depend on. The class has no methods and no instance state, and
 * every field is public static final, so everything here is set once during static initialization.
 * The code holds no link from a constant to an array, so a constant's value means something only
 * against the array a caller pairs it with. Constants with literal values are copied into calling
 * code at compile time, while the arrays are read from this class at run time, so reordering an
 * array without recompiling and rechecking its callers leaves old positions pointing at different
 * entries.
 */
package app.resources.ids;

/**
 * Styleable attribute id arrays and the index constants that point into them.
 */
public final class ResourceIds {
    /**
     * Declarations are sorted by name in character-code order, with every uppercase suffix ahead
     * of every lowercase one, so styleIndexZ5 comes before styleIndexa2; that order says nothing
     * about values. Equal values are scattered through the list: 23 appears here as styleIndexA0
     * and again as styleIndexa6 and styleIndexj5, so finding every constant that holds a given
     * position means scanning all of them.
     */
    public static final int styleIndexA0 = 23;
    public static final int styleIndexA2 = 4;
    public static final int styleIndexA3 = 2;
    public static final int styleIndexA4 = 5;
    /**
     * A value of 49 is in range only for an array of at least 50 entries. Read against
     * styleableAttrsA, which has 29 entries and so positions 0 through 28, it would throw
     * ArrayIndexOutOfBoundsException. Arrays below that are long enough include
     * styleableAttrsUpperB, styleableAttrsUpperF1, styleableAttrsUpperG1, styleableAttrsUpperI1,
     * styleableAttrsm2 and styleableAttrsUpperC5.
     */
    public static final int styleIndexA6 = 49;
    public static final int styleIndexB0 = 24;
    public static final int styleIndexB1 = 0;
    public static final int styleIndexB2 = 5;
    public static final int styleIndexB4 = 6;
    public static final int styleIndexB5 = 0;
    public static final int styleIndexB6 = 50;
    public static final int styleIndexC0 = 25;
    public static final int styleIndexC1 = 1;
    public static final int styleIndexC2 = 6;
    public static final int styleIndexC3 = 0;
    public static final int styleIndexC4 = 7;
    public static final int styleIndexC6 = 51;
    /**
     * Position 0 is the first entry, present in every array here except the empty styleableAttrsD.
     * Many constants hold 0, among them styleIndexD, styleIndexO and styleIndexl. Sharing a value
     * links them to no common attribute, since each array can hold a different id at position 0.
     */
    public static final int styleIndexD = 0;
    public static final int styleIndexD0 = 26;
    public static final int styleIndexD2 = 7;
    public static final int styleIndexD3 = 1;
    public static final int styleIndexD5 = 0;
    public static final int styleIndexD6 = 52;
    public static final int styleIndexE = 1;
    public static final int styleIndexE0 = 27;
    public static final int styleIndexE2 = 8;
    public static final int styleIndexE3 = 2;
    public static final int styleIndexE5 = 1;
    /**
     * Constants ending in 6 form runs with gaps: styleIndexN6 to styleIndexP6 are 0 to 2,
     * styleIndexa6 to styleIndexz6 are 23 to 48, styleIndexA6 to styleIndexD6 are 49 to 52, and
     * from here styleIndexE6 to styleIndexL6 are 55 to 62. Positions 3 to 22, 53 and 54 have no
     * name among constants ending in 6, so code that needs one of those entries finds nothing here
     * to name it.
     */
    public static final int styleIndexE6 = 55;
    public static final int styleIndexF = 2;
    public static final int styleIndexF0 = 28;
    public static final int styleIndexF2 = 9;
    public static final int styleIndexF5 = 2;
    public static final int styleIndexF6 = 56;
    public static final int styleIndexG = 3;
    public static final int styleIndexG0 = 29;
    public static final int styleIndexG2 = 10;
    public static final int styleIndexG5 = 3;
    public static final int styleIndexG6 = 57;
    public static final int styleIndexH = 4;
    public static final int styleIndexH0 = 30;
    public static final int styleIndexH2 = 11;
    public static final int styleIndexH3 = 0;
    public static final int styleIndexH5 = 4;
    public static final int styleIndexH6 = 58;
    public static final int styleIndexI = 5;
    public static final int styleIndexI0 = 31;
    public static final int styleIndexI2 = 12;
    public static final int styleIndexI5 = 5;
    public static final int styleIndexI6 = 59;
    public static final int styleIndexJ = 6;
    public static final int styleIndexJ0 = 32;
    public static final int styleIndexJ2 = 13;
    public static final int styleIndexJ5 = 6;
    public static final int styleIndexJ6 = 60;
    public static final int styleIndexK0 = 33;
    public static final int styleIndexK2 = 14;
    public static final int styleIndexK5 = 7;
    public static final int styleIndexK6 = 61;
    public static final int styleIndexL0 = 34;
    public static final int styleIndexL2 = 15;
    public static final int styleIndexL5 = 8;
    /**
     * 62 is the largest value of any constant in this class, so an array read with it needs at
     * least 63 entries. styleableAttrsUpperC5 has exactly 63, making 62 its last position, and
     * styleableAttrsm2 with 68 entries also fits. Removing one entry from an array of exactly 63
     * would push 62 past the end.
     */
    public static final int styleIndexL6 = 62;
    public static final int styleIndexM0 = 35;
    public static final int styleIndexM2 = 16;
    public static final int styleIndexM4 = 0;
    public static final int styleIndexM5 = 9;
    public static final int styleIndexN0 = 36;
    /**
     * Constants ending in 2 rise by one from styleIndexA2 at 4 up to styleIndexM2 at 16, then jump
     * to 19 here, leaving 17 and 18 unnamed. The value a new name in that gap needs comes from
     * counting the array's entries, not from the neighbour's value plus one.
     */
    public static final int styleIndexN2 = 19;
    public static final int styleIndexN4 = 1;
    public static final int styleIndexN5 = 10;
    public static final int styleIndexN6 = 0;
    public static final int styleIndexO = 0;
    public static final int styleIndexO0 = 37;
    public static final int styleIndexO2 = 20;
    public static final int styleIndexO4 = 2;
    public static final int styleIndexO5 = 11;
    public static final int styleIndexO6 = 1;
    public static final int styleIndexP = 1;
    /**
     * Constants ending in 0 run 0 to 22 from styleIndexd0 to styleIndexz0, continue as
     * styleIndexA0 to styleIndexO0 at 23 to 37, then resume here at 39, so 38 has no name among
     * them. Their top value, 41 in styleIndexR0, needs an array of at least 42 entries;
     * styleableAttrsc0 has exactly 42.
     */
    public static final int styleIndexP0 = 39;
    public static final int styleIndexP1 = 0;
    public static final int styleIndexP4 = 3;
    public static final int styleIndexP5 = 12;
    public static final int styleIndexP6 = 2;
    public static final int styleIndexQ = 2;
    public static final int styleIndexQ0 = 40;
    public static final int styleIndexQ1 = 1;
    public static final int styleIndexQ2 = 0;
    public static final int styleIndexQ4 = 4;
    public static final int styleIndexQ5 = 13;
    public static final int styleIndexR = 3;
    public static final int styleIndexR0 = 41;
    public static final int styleIndexR2 = 1;
    public static final int styleIndexR4 = 5;
    public static final int styleIndexR5 = 14;
    public static final int styleIndexS = 4;
    public static final int styleIndexS2 = 2;
    public static final int styleIndexS4 = 6;
    public static final int styleIndexS5 = 15;
    public static final int styleIndexT = 5;
    /**
     * styleIndexT0 to styleIndexZ0 make a second, shorter run from 0 to 6 whose values coincide
     * with styleIndexd0 to styleIndexj0. With no array named beside either run, only the array a
     * caller uses each constant with tells the two runs apart.
     */
    public static final int styleIndexT0 = 0;
    public static final int styleIndexT1 = 0;
    public static final int styleIndexT4 = 7;
    public static final int styleIndexT5 = 16;
    public static final int styleIndexU = 6;
    public static final int styleIndexU0 = 1;
    public static final int styleIndexU2 = 1;
    public static final int styleIndexU4 = 8;
    public static final int styleIndexU5 = 17;
    public static final int styleIndexV = 7;
    public static final int styleIndexV0 = 2;
    public static final int styleIndexV1 = 0;
    public static final int styleIndexV2 = 2;
    public static final int styleIndexV4 = 9;
    public static final int styleIndexV5 = 18;
    public static final int styleIndexW = 8;
    public static final int styleIndexW0 = 3;
    public static final int styleIndexW1 = 1;
    public static final int styleIndexW2 = 3;
    public static final int styleIndexW4 = 10;
    public static final int styleIndexW5 = 19;
    public static final int styleIndexX = 9;
    public static final int styleIndexX0 = 4;
    public static final int styleIndexX2 = 4;
    public static final int styleIndexX4 = 11;
    public static final int styleIndexX5 = 20;
    public static final int styleIndexY = 10;
    public static final int styleIndexY0 = 5;
    public static final int styleIndexY2 = 6;
    public static final int styleIndexY3 = 0;
    public static final int styleIndexY4 = 12;
    public static final int styleIndexY5 = 21;
    public static final int styleIndexZ = 11;
    public static final int styleIndexZ0 = 6;
    public static final int styleIndexZ2 = 7;
    public static final int styleIndexZ4 = 13;
    public static final int styleIndexZ5 = 22;
    /**
     * styleIndexa2 to styleIndexc2 hold 0 to 2, as do styleIndexQ2 to styleIndexS2 and
     * styleIndexw2 to styleIndexy2, so each of these short runs needs an array of at least three
     * entries. Because runs with the same suffix start from different values, a constant's name
     * never tells its value; only the literal does.
     */
    public static final int styleIndexa2 = 0;
    public static final int styleIndexa3 = 8;
    public static final int styleIndexa5 = 14;
    public static final int styleIndexa6 = 23;
    public static final int styleIndexb2 = 1;
    public static final int styleIndexb3 = 9;
    public static final int styleIndexb5 = 15;
    public static final int styleIndexb6 = 24;
    public static final int styleIndexc1 = 0;
    public static final int styleIndexc2 = 2;
    public static final int styleIndexc5 = 16;
    public static final int styleIndexc6 = 25;
    public static final int styleIndexd0 = 0;
    public static final int styleIndexd1 = 1;
    public static final int styleIndexd3 = 0;
    public static final int styleIndexd5 = 17;
    public static final int styleIndexd6 = 26;
    public static final int styleIndexe0 = 1;
    public static final int styleIndexe3 = 1;
    public static final int styleIndexe4 = 0;
    public static final int styleIndexe5 = 18;
    public static final int styleIndexe6 = 27;
    public static final int styleIndexf0 = 2;
    public static final int styleIndexf1 = 0;
    public static final int styleIndexf3 = 2;
    public static final int styleIndexf5 = 19;
    public static final int styleIndexf6 = 28;
    public static final int styleIndexg0 = 3;
    public static final int styleIndexg1 = 1;
    public static final int styleIndexg3 = 3;
    public static final int styleIndexg5 = 20;
    public static final int styleIndexg6 = 29;
    public static final int styleIndexh0 = 4;
    public static final int styleIndexh1 = 2;
    public static final int styleIndexh3 = 4;
    public static final int styleIndexh4 = 0;
    public static final int styleIndexh5 = 21;
    public static final int styleIndexh6 = 30;
    public static final int styleIndexi0 = 5;
    public static final int styleIndexi3 = 5;
    public static final int styleIndexi4 = 1;
    public static final int styleIndexi5 = 22;
    public static final int styleIndexi6 = 31;
    public static final int styleIndexj0 = 6;
    /**
     * Constants ending in 1 from styleIndexj1 to styleIndexz1 run 0 to 16, seventeen consecutive
     * positions, so an array read with all of them needs at least 17 entries, which is the length
     * of styleableAttrsi1. Earlier names with this suffix, such as styleIndexB1 and styleIndexC1
     * or styleIndexP1 and styleIndexQ1, come in pairs holding only 0 and 1.
     */
    public static final int styleIndexj1 = 0;
    public static final int styleIndexj3 = 6;
    public static final int styleIndexj4 = 2;
    public static final int styleIndexj5 = 23;
    public static final int styleIndexj6 = 32;
    public static final int styleIndexk0 = 7;
    public static final int styleIndexk1 = 1;
    public static final int styleIndexk3 = 7;
    public static final int styleIndexk4 = 3;
    public static final int styleIndexk5 = 24;
    public static final int styleIndexk6 = 33;
    public static final int styleIndexl = 0;
    public static final int styleIndexl0 = 8;
    public static final int styleIndexl1 = 2;
    public static final int styleIndexl3 = 8;
    public static final int styleIndexl4 = 4;
    public static final int styleIndexl5 = 25;
    public static final int styleIndexl6 = 34;
    public static final int styleIndexm = 1;
    public static final int styleIndexm0 = 9;
    public static final int styleIndexm1 = 3;
    public static final int styleIndexm3 = 9;
    public static final int styleIndexm4 = 5;
    public static final int styleIndexm6 = 35;
    public static final int styleIndexn = 2;
    public static final int styleIndexn0 = 10;
    public static final int styleIndexn1 = 4;
    public static final int styleIndexn4 = 6;
    public static final int styleIndexn5 = 0;
    public static final int styleIndexn6 = 36;
    public static final int styleIndexo = 3;
    public static final int styleIndexo0 = 11;
    public static final int styleIndexo1 = 5;
    public static final int styleIndexo4 = 7;
    public static final int styleIndexo5 = 1;
    public static final int styleIndexo6 = 37;
    public static final int styleIndexp = 4;
    public static final int styleIndexp0 = 12;
    public static final int styleIndexp1 = 6;
    public static final int styleIndexp3 = 0;
    public static final int styleIndexp4 = 8;
    public static final int styleIndexp5 = 2;
    public static final int styleIndexp6 = 38;
    public static final int styleIndexq = 5;
    public static final int styleIndexq0 = 13;
    public static final int styleIndexq1 = 7;
    public static final int styleIndexq3 = 1;
    public static final int styleIndexq4 = 9;
    public static final int styleIndexq5 = 3;
    public static final int styleIndexq6 = 39;
    public static final int styleIndexr = 6;
    public static final int styleIndexr0 = 14;
    public static final int styleIndexr1 = 8;
    /**
     * Constants ending in 5 interleave several runs: styleIndexD5 to styleIndexZ5 go 0 to 22,
     * styleIndexa5 to styleIndexl5 go 14 to 25, and styleIndexn5 to styleIndexq5 go 0 to 3 before
     * this one steps to 5, leaving 4 unnamed in that run.
     */
    public static final int styleIndexr5 = 5;
    public static final int styleIndexr6 = 40;
    public static final int styleIndexs = 7;
    public static final int styleIndexs0 = 15;
    public static final int styleIndexs1 = 9;
    public static final int styleIndexs3 = 0;
    public static final int styleIndexs5 = 6;
    public static final int styleIndexs6 = 41;
    public static final int styleIndext0 = 16;
    public static final int styleIndext1 = 10;
    public static final int styleIndext3 = 1;
    public static final int styleIndext5 = 7;
    public static final int styleIndext6 = 42;
    public static final int styleIndexu0 = 17;
    public static final int styleIndexu1 = 11;
    public static final int styleIndexu2 = 0;
    public static final int styleIndexu5 = 8;
    public static final int styleIndexu6 = 43;
    public static final int styleIndexv = 0;
    public static final int styleIndexv0 = 18;
    public static final int styleIndexv1 = 12;
    public static final int styleIndexv3 = 0;
    public static final int styleIndexv4 = 0;
    public static final int styleIndexv5 = 9;
    public static final int styleIndexv6 = 44;
    public static final int styleIndexw = 1;
    public static final int styleIndexw0 = 19;
    public static final int styleIndexw1 = 13;
    public static final int styleIndexw2 = 0;
    public static final int styleIndexw3 = 1;
    public static final int styleIndexw4 = 1;
    public static final int styleIndexw5 = 10;
    public static final int styleIndexw6 = 45;
    public static final int styleIndexx0 = 20;
    public static final int styleIndexx1 = 14;
    public static final int styleIndexx2 = 1;
    public static final int styleIndexx4 = 2;
    /**
     * The same run then climbs unevenly: styleIndexw5 is 10, this one is 12, and styleIndexy5 and
     * styleIndexz5 are 17 and 19. With steps this irregular, a value for a name placed between
     * them cannot be inferred from its neighbours; it has to be the entry's counted position in
     * its array.
     */
    public static final int styleIndexx5 = 12;
    public static final int styleIndexx6 = 46;
    public static final int styleIndexy0 = 21;
    public static final int styleIndexy1 = 15;
    public static final int styleIndexy2 = 2;
    public static final int styleIndexy3 = 0;
    public static final int styleIndexy4 = 3;
    public static final int styleIndexy5 = 17;
    public static final int styleIndexy6 = 47;
    public static final int styleIndexz0 = 22;
    public static final int styleIndexz1 = 16;
    public static final int styleIndexz2 = 3;
    public static final int styleIndexz3 = 1;
    public static final int styleIndexz4 = 4;
    public static final int styleIndexz5 = 19;
    /**
     * This last constant closes the lowercase run ending in 6 at 48, and styleIndexA6 continues it
     * at 49. Because uppercase names sort first, that continuation sits near the top of the list
     * rather than next to this line.
     */
    public static final int styleIndexz6 = 48;

    /**
     * 29 entries, positions 0 to 28, listed in ascending numeric order. Inserting or removing an
     * entry moves every later one: adding a value before 2130968800, now at position 3, shifts it
     * to 4, and any constant meaning 3 or higher then reads its neighbour instead. The final
     * modifier fixes only which array the field refers to; element values can still be written,
     * and every reader sees that one shared array.
     */
    public static final int[] styleableAttrsA = {2130968634, 2130968641, 2130968642, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968860, 2130968914, 2130968915, 2130968968, 2130969089, 2130969096, 2130969102, 2130969103, 2130969106, 2130969117, 2130969135, 2130969261, 2130969340, 2130969385, 2130969392, 2130969393, 2130969578, 2130969581, 2130969679, 2130969689};
    /**
     * A single entry, so 0 is its only valid position and any larger index throws
     * ArrayIndexOutOfBoundsException. Its one value, 16842931, is also the first entry of
     * styleableAttrsUpperK1 and styleableAttrso2, yet these remain three separate array objects.
     */
    public static final int[] styleableAttrsB = {16842931};
    public static final int[] styleableAttrsC = {16843071};
    /**
     * Zero length: a loop over it runs no times, and reading any position, 0 included, throws
     * ArrayIndexOutOfBoundsException, so no constant here can be used with it. Having no elements,
     * it is the one array whose shared instance has nothing that can be overwritten.
     */
    public static final int[] styleableAttrsD = new int[0];
    /**
     * Six entries, positions 0 to 5. It shares 2130968634 and 2130968641 with styleableAttrsA at
     * positions 0 and 1, but its 2130969089, 2130969581 and 2130969689 sit at positions 3, 4 and 5
     * here and at 13, 26 and 28 in styleableAttrsA, so one constant cannot serve both arrays for
     * those ids.
     */
    public static final int[] styleableAttrsE = {2130968634, 2130968641, 2130968762, 2130969089, 2130969581, 2130969689};
    public static final int[] styleableAttrsF = {2130969016, 2130969123};
    public static final int[] styleableAttrsG = {16842994, 2130968695, 2130968696, 2130969233, 2130969234, 2130969336, 2130969499, 2130969501};
    /**
     * Holds the same six values in the same order as styleableAttrsUpperF4, yet the two are
     * separate objects: == between them is false while Arrays.equals is true, and a write to an
     * element of one never shows in the other.
     */
    public static final int[] styleableAttrsH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableAttrsI = {16842960, 16843161};
    public static final int[] styleableAttrsJ = {16843161, 16843849, 16843850, 16843851};
    /**
     * Eight entries, positions 0 to 7. Its first value, 16842964, is also at position 0 of
     * styleableAttrsv2, styleableAttrsUpperR3 and styleableAttrsUpperW6, while
     * styleableAttrsUpperV6 holds it at position 3.
     */
    public static final int[] styleableAttrsK = {16842964, 16843919, 16844096, 2130968968, 2130969017, 2130969223, 2130969224, 2130969572};
    public static final int[] styleableAttrsT = {2130969566, 2130969567, 2130969569, 2130969570};
    public static final int[] styleableAttrsU = {2130969221, 2130969222};
    public static final int[] styleableAttrsX = {16843033, 2130969557, 2130969677, 2130969678};
    public static final int[] styleableAttrsY = {16843074, 2130969673, 2130969674, 2130969675};
    /**
     * Seven entries, positions 0 to 6. Its first value, 16842804, also leads styleableAttrsUpperA,
     * styleableAttrsc0, styleableAttrsUpperB3, styleableAttrsUpperM6 and styleableAttrsUpperR6, so
     * position 0 holds the same id in all six of these arrays.
     */
    public static final int[] styleableAttrsZ = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 21 entries, positions 0 to 20. Of its last seven values, 2130969071, 2130969079, 2130969629
     * and 2130969657 also appear in styleableAttrsm5, where they sit at positions 17, 18, 19 and
     * 20 instead of 15, 16, 19 and 20 here.
     */
    public static final int[] styleableAttrsUpperA = {16842804, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957, 2130968958, 2130968959, 2130968960, 2130969049, 2130969071, 2130969079, 2130969157, 2130969226, 2130969629, 2130969657};
    /**
     * The longest array here, with more than 100 entries, so every index constant in this class,
     * the largest being 62, is in range for it. Its entries keep ascending order, so any addition
     * has to go where its value falls, shifting everything after it.
     */
    public static final int[] styleableAttrsUpperB = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968627, 2130968664, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968697, 2130968698, 2130968718, 2130968727, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968783, 2130968784, 2130968790, 2130968815, 2130968911, 2130968912, 2130968913, 2130968916, 2130968918, 2130968962, 2130968963, 2130968965, 2130968966, 2130968967, 2130969102, 2130969115, 2130969229, 2130969230, 2130969231, 2130969232, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969363, 2130969364, 2130969365, 2130969384, 2130969386, 2130969402, 2130969404, 2130969405, 2130969406, 2130969481, 2130969482, 2130969483, 2130969484, 2130969533, 2130969534, 2130969596, 2130969640, 2130969642, 2130969643, 2130969644, 2130969646, 2130969647, 2130969648, 2130969649, 2130969652, 2130969653, 2130969691, 2130969692, 2130969693, 2130969694, 2130969754, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772};
    public static final int[] styleableAttrsUpperC = {2130968635, 2130968645, 2130968647, 2130969104, 2130969308, 2130969346, 2130969753};
    public static final int[] styleableAttrsUpperK = {16843065, 2130969094, 2130969118, 2130969317, 2130969492, 2130969494, 2130969731, 2130969734, 2130969736};
    public static final int[] styleableAttrsUpperL = {2130968643, 2130968968, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969097, 2130969357, 2130969359, 2130969360};
    public static final int[] styleableAttrsUpperM = {2130968643, 2130968968, 2130969127, 2130969130, 2130969132, 2130969133, 2130969136, 2130969148, 2130969149, 2130969150, 2130969156, 2130969315};
    public static final int[] styleableAttrsUpperN = {16843840, 2130968643, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968660, 2130968661, 2130968662, 2130969084, 2130969487, 2130969490};
    public static final int[] styleableAttrsa0 = {2130968615};
    public static final int[] styleableAttrsb0 = {16843071, 16843072, 2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707, 2130968806, 2130968807, 2130968809, 2130968810, 2130968812};
    /**
     * 42 entries, positions 0 to 41. The pair 2130969487 and 2130969490 sits at positions 37 and
     * 38 here, at 53 and 54 in styleableAttrsUpperC5 and at 0 and 1 in styleableAttrsu3, showing
     * that one id's position differs by array.
     */
    public static final int[] styleableAttrsc0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968721, 2130968722, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968743, 2130968744, 2130968745, 2130968747, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968979, 2130969095, 2130969107, 2130969111, 2130969443, 2130969487, 2130969490, 2130969496, 2130969654, 2130969658};
    public static final int[] styleableAttrsUpperS0 = {2130968720, 2130968739, 2130968740, 2130968741, 2130969485, 2130969502, 2130969503};
    public static final int[] styleableAttrsa1 = {2130969119, 2130969121, 2130969122};
    public static final int[] styleableAttrsb1 = {2130968751, 2130968754};
    public static final int[] styleableAttrse1 = {2130968752, 2130969300, 2130969486};
    public static final int[] styleableAttrsi1 = {2130968766, 2130968767, 2130968813, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969311, 2130969476, 2130969478, 2130969573, 2130969679, 2130969680, 2130969690};
    public static final int[] styleableAttrsUpperA1 = {2130969165, 2130969166};
    public static final int[] styleableAttrsUpperD1 = {16843173, 16843551, 2130968616};
    public static final int[] styleableAttrsUpperE1 = {16843015, 2130968693, 2130968699, 2130968700};
    /**
     * Shares long runs with styleableAttrsUpperI1 but not every position: styleableAttrsUpperI1
     * adds 16843189 and 16843190 after 16843072 and 2130968872 after 2130968796, and lacks this
     * array's last value 2130969755. So 16843551 is at position 13 here and at 15 there.
     */
    public static final int[] styleableAttrsUpperF1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968619, 2130968649, 2130968650, 2130968651, 2130968717, 2130968795, 2130968796, 2130968951, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969330, 2130969331, 2130969371, 2130969378, 2130969740, 2130969742, 2130969755};
    /**
     * Unlike styleableAttrsm2, it includes 2130969198 in the run from 2130969167 to 2130969217, so
     * entries after that point sit one position higher here than in styleableAttrsm2 for the same
     * value.
     */
    public static final int[] styleableAttrsUpperG1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968649, 2130968650, 2130968651, 2130968717, 2130968792, 2130968795, 2130968796, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969159, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969220};
    public static final int[] styleableAttrsUpperH1 = {2130968798, 2130969382};
    public static final int[] styleableAttrsUpperI1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968619, 2130968649, 2130968650, 2130968651, 2130968717, 2130968795, 2130968796, 2130968872, 2130968951, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969330, 2130969331, 2130969371, 2130969378, 2130969740, 2130969742};
    public static final int[] styleableAttrsUpperJ1 = {2130969153, 2130969571};
    public static final int[] styleableAttrsUpperK1 = {16842931, 2130969162, 2130969163, 2130969164, 2130969209, 2130969218, 2130969219};
    public static final int[] styleableAttrsUpperL1 = {2130968626, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862};
    public static final int[] styleableAttrsUpperM1 = {2130968624, 2130968625, 2130968648, 2130968769, 2130968956, 2130969083, 2130969532, 2130969661};
    public static final int[] styleableAttrsUpperN1 = {2130968765, 2130968968, 2130969026, 2130969095, 2130969496, 2130969500};
    public static final int[] styleableAttrsUpperO1 = {2130968652, 2130968653};
    /**
     * 26 entries, positions 0 to 25. The values 2130968643 and 2130968644 sit at positions 1 and 2
     * here and in styleableAttrsUpperW6, but at 6 and 7 in styleableAttrsv2.
     */
    public static final int[] styleableAttrsUpperR1 = {16842766, 2130968643, 2130968644, 2130968663, 2130968968, 2130968979, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969095, 2130969105, 2130969310, 2130969391, 2130969443, 2130969487, 2130969490, 2130969496, 2130969749};
    public static final int[] styleableAttrsUpperS1 = {2130968652};
    public static final int[] styleableAttrsUpperU1 = {2130969144, 2130969227};
    public static final int[] styleableAttrsUpperX1 = {2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077};
    public static final int[] styleableAttrsUpperY1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969070, 2130969078, 2130969079, 2130969080, 2130969747};
    public static final int[] styleableAttrsUpperZ1 = {16843017, 16843264, 2130969081};
    public static final int[] styleableAttrsd2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleableAttrse2 = {16843173, 16844052};
    public static final int[] styleableAttrsf2 = {2130968618, 2130968680, 2130968814, 2130968851, 2130969355, 2130969444, 2130969445, 2130969446, 2130969757};
    public static final int[] styleableAttrsg2 = {2130969357, 2130969359, 2130969360};
    /**
     * 18 entries, positions 0 to 17. Its positions 1 to 11 hold the same values as positions 0 to
     * 10 of styleableAttrsUpperS6, so 16843552 is at 1 here and at 0 there; an index taken from
     * one array is off by one in the other.
     */
    public static final int[] styleableAttrsh2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968853, 2130969082, 2130969330, 2130969332, 2130969740, 2130969742};
    /**
     * Shares its first 16 entries with styleableAttrsk2, but the tails differ by one: this array
     * ends with 2130969759 to 2130969762 and styleableAttrsk2 with 2130969758 to 2130969761.
     * Position 16 therefore holds 2130969759 here and 2130969758 there.
     */
    public static final int[] styleableAttrsi2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968853, 2130969082, 2130969330, 2130969332, 2130969740, 2130969742, 2130969759, 2130969760, 2130969761, 2130969762};
    public static final int[] styleableAttrsj2 = {2130968853, 2130968951, 2130969082, 2130969151, 2130969332, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969504, 2130969740};
    public static final int[] styleableAttrsk2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968853, 2130969082, 2130969330, 2130969332, 2130969740, 2130969742, 2130969758, 2130969759, 2130969760, 2130969761};
    public static final int[] styleableAttrsl2 = {2130969082, 2130969332, 2130969333, 2130969334, 2130969348, 2130969350, 2130969351, 2130969744, 2130969745, 2130969746};
    /**
     * 68 entries, positions 0 to 67. Its run from 2130969167 to 2130969217 omits both 2130969198
     * and 2130969209, so after 2130969197 at position 45 each later value sits one lower than
     * unbroken counting gives, and after 2130969208 two lower: 2130969210 is at position 56.
     */
    public static final int[] styleableAttrsm2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968649, 2130968650, 2130968651, 2130968717, 2130968795, 2130968796, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969309, 2130969313, 2130969316, 2130969320};
    public static final int[] styleableAttrsn2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968915, 2130968917, 2130969314, 2130969495};
    public static final int[] styleableAttrso2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableAttrsp2 = {2130969116, 2130969120};
    public static final int[] styleableAttrsq2 = {16843436, 16843437};
    public static final int[] styleableAttrsr2 = {2130968636, 2130968637, 2130968638, 2130968639};
    public static final int[] styleableAttrss2 = {2130969277, 2130969278, 2130969279, 2130969280, 2130969281};
    /**
     * A single entry, 16843296, which is also position 2 of styleableAttrsf4; index 0 reads it
     * here and index 2 there.
     */
    public static final int[] styleableAttrst2 = {16843296};
    public static final int[] styleableAttrsv2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968643, 2130968644, 2130968822, 2130968968, 2130969106, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969443, 2130969487, 2130969490, 2130969574, 2130969575};
    public static final int[] styleableAttrsUpperP2 = {2130968719, 2130969485, 2130969503};
    public static final int[] styleableAttrsUpperT2 = {16843277, 2130968863, 2130968864, 2130968865, 2130968866, 2130969345, 2130969403, 2130969773, 2130969774, 2130969775};
    public static final int[] styleableAttrsc3 = {16843191, 16843192, 16843193, 16843194, 2130969128, 2130969137, 2130969138, 2130969145, 2130969146, 2130969150};
    public static final int[] styleableAttrsn3 = {16843237, 2130968704, 2130968721, 2130968723, 2130968724, 2130968725, 2130969443, 2130969487, 2130969490, 2130969568, 2130969574, 2130969575};
    /**
     * Holds the same two values as styleableAttrsr3, in separate objects. Its second value,
     * 2130969750, is the only entry of styleableAttrsUpperJ4, where it is read at position 0
     * rather than 1.
     */
    public static final int[] styleableAttrso3 = {2130968699, 2130969750};
    public static final int[] styleableAttrsr3 = {2130968699, 2130969750};
    /**
     * Two entries, positions 0 and 1, holding a pair that recurs in many longer arrays, each time
     * at different positions, for example 53 and 54 in styleableAttrsUpperC5.
     */
    public static final int[] styleableAttrsu3 = {2130969487, 2130969490};
    public static final int[] styleableAttrsx3 = {16843958, 16844159, 2130969226};
    public static final int[] styleableAttrsUpperB3 = {16842804, 16844159, 2130969226};
    public static final int[] styleableAttrsUpperF3 = {2130968753, 2130969152};
    public static final int[] styleableAttrsUpperG3 = {2130969339};
    public static final int[] styleableAttrsUpperI3 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries, positions 0 to 22; it starts with thirteen values below 16843400 before the
     * larger ones, following the ascending order used throughout.
     */
    public static final int[] styleableAttrsUpperJ3 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968617, 2130968799, 2130969112, 2130969113, 2130969347, 2130969493, 2130969696};
    public static final int[] styleableAttrsUpperK3 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969390, 2130969576};
    public static final int[] styleableAttrsUpperL3 = {2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326};
    public static final int[] styleableAttrsUpperM3 = {2130968619, 2130968951, 2130969329, 2130969331, 2130969371, 2130969740};
    public static final int[] styleableAttrsUpperN3 = {2130969349, 2130969352};
    public static final int[] styleableAttrsUpperO3 = {2130968622, 2130968852, 2130969159, 2130969327, 2130969330, 2130969497};
    public static final int[] styleableAttrsUpperP3 = {2130968867, 2130969160};
    public static final int[] styleableAttrsUpperQ3 = {2130969626, 2130969627, 2130969628};
    /**
     * 23 entries, positions 0 to 22, the same length as styleableAttrsUpperJ3 but with different
     * contents, so equal lengths give no reason to share index constants between them.
     */
    public static final int[] styleableAttrsUpperR3 = {16842964, 16842973, 16843039, 2130968968, 2130969088, 2130969127, 2130969129, 2130969131, 2130969132, 2130969133, 2130969134, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969147, 2130969150, 2130969315, 2130969487, 2130969490};
    public static final int[] styleableAttrsUpperS3 = {2130968750, 2130969625};
    public static final int[] styleableAttrsUpperT3 = {2130968948, 2130968949, 2130968950, 2130969225, 2130969305, 2130969312, 2130969335, 2130969344, 2130969353, 2130969697, 2130969698, 2130969699};
    public static final int[] styleableAttrsUpperU3 = {16843126, 16843465, 2130969354};
    public static final int[] styleableAttrsUpperV3 = {2130969565};
    public static final int[] styleableAttrsUpperW3 = {16842972, 16843551, 2130969198, 2130969330, 2130969755};
    public static final int[] styleableAttrsUpperX3 = {2130969300};
    public static final int[] styleableAttrsUpperZ3 = {2130969318, 2130969752};
    public static final int[] styleableAttrsa4 = {2130969356, 2130969362};
    public static final int[] styleableAttrsb4 = {16842948, 16842987, 16842993, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969161, 2130969442, 2130969531, 2130969558};
    public static final int[] styleableAttrsc4 = {2130969124};
    public static final int[] styleableAttrsd4 = {2130968659};
    public static final int[] styleableAttrsf4 = {16842970, 16843039, 16843296, 16843364, 2130968755, 2130968791, 2130968868, 2130969085, 2130969114, 2130969158, 2130969400, 2130969401, 2130969479, 2130969480, 2130969577, 2130969585, 2130969756};
    public static final int[] styleableAttrsg4 = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827};
    public static final int[] styleableAttrsr4 = {2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969487, 2130969490, 2130969574, 2130969575};
    /**
     * 45 entries, positions 0 to 44, including an unbroken run from 2130969505 to 2130969526 at
     * positions 10 to 31.
     */
    public static final int[] styleableAttrss4 = {16842766, 16842788, 16842927, 16843078, 16843486, 16843487, 2130969086, 2130969087, 2130969154, 2130969155, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969670, 2130969671, 2130969672, 2130969676, 2130969731, 2130969732, 2130969733, 2130969735};
    public static final int[] styleableAttrst4 = {2130969528, 2130969529, 2130969530};
    public static final int[] styleableAttrsu4 = {16843039, 2130968608, 2130968620, 2130968640, 2130968643, 2130968644, 2130968968, 2130969306};
    /**
     * 29 entries, positions 0 to 28, the same length as styleableAttrsA; it shares 2130969385 with
     * that array but holds it at position 7 here and 22 there.
     */
    public static final int[] styleableAttrsUpperD4 = {16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130969385, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556};
    public static final int[] styleableAttrsUpperE4 = {16842960, 2130968797};
    public static final int[] styleableAttrsUpperF4 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A single entry, 16843161, also found at position 1 of styleableAttrsI and position 0 of
     * styleableAttrsJ.
     */
    public static final int[] styleableAttrsUpperG4 = {16843161};
    public static final int[] styleableAttrsUpperH4 = {2130968869};
    public static final int[] styleableAttrsUpperI4 = {16843044, 16843045, 16843074, 2130969498, 2130969535, 2130969594, 2130969595, 2130969597, 2130969667, 2130969668, 2130969669, 2130969730, 2130969737, 2130969738};
    public static final int[] styleableAttrsUpperJ4 = {2130969750};
    public static final int[] styleableAttrsUpperK4 = {16842754, 16842994, 16843087};
    /**
     * 26 entries. The run from 2130969598 fills positions 0 to 22 up to 2130969620, then skips
     * 2130969621, so 2130969622 is at position 23 and the last value, 2130969624, at 25.
     */
    public static final int[] styleableAttrsUpperL4 = {2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969622, 2130969623, 2130969624};
    public static final int[] styleableAttrsm5 = {16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969071, 2130969079, 2130969629, 2130969657, 2130969748};
    public static final int[] styleableAttrsUpperA5 = {2130969655};
    public static final int[] styleableAttrsUpperC5 = {16842766, 16842906, 16843088, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969018, 2130969090, 2130969091, 2130969092, 2130969093, 2130969098, 2130969099, 2130969100, 2130969101, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969379, 2130969380, 2130969381, 2130969387, 2130969388, 2130969389, 2130969487, 2130969490, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969582, 2130969583, 2130969584};
    public static final int[] styleableAttrsUpperM6 = {16842804, 2130968977, 2130968978};
    /**
     * 30 entries, positions 0 to 29. It shares 2130968800 to 2130968805 with styleableAttrsA, but
     * they sit at positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] styleableAttrsUpperQ6 = {16842927, 16843072, 2130968694, 2130968763, 2130968764, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130969261, 2130969262, 2130969307, 2130969315, 2130969337, 2130969338, 2130969385, 2130969578, 2130969579, 2130969580, 2130969679, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688};
    public static final int[] styleableAttrsUpperR6 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968643};
    public static final int[] styleableAttrsUpperS6 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] styleableAttrsUpperT6 = {16842960, 2130968633, 2130968793, 2130968794, 2130968964, 2130969160, 2130969328, 2130969371, 2130969559, 2130969739, 2130969741};
    public static final int[] styleableAttrsUpperU6 = {2130968797, 2130969438, 2130969439, 2130969440, 2130969441};
    /**
     * 31 entries, positions 0 to 30; only its last three values come from the larger range, at
     * positions 28 to 30.
     */
    public static final int[] styleableAttrsUpperV6 = {16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969358, 2130969361, 2130969659};
    public static final int[] styleableAttrsUpperW6 = {16842964, 2130968643, 2130968644};
    public static final int[] styleableAttrsUpperX6 = {16842948};
    /**
     * Three entries, positions 0 to 2. As the last field, it ends static initialization: the
     * arrays are built in declaration order, and nothing in this class writes to them afterwards.
     */
    public static final int[] styleableAttrsUpperY6 = {16842960, 16842994, 16842995};

}
