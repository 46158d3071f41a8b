/*
 * Holds fixed lookup tables as public static final fields, with no methods and no mutable fields
 * of its own: int arrays of id values, and int constants whose values are positions within such
 * arrays. A reader takes an array and selects an entry with one of the index constants, so a
 * constant is only in range for an array longer than its value. Every non-empty array lists its
 * values in strictly ascending order, with values near 16.8 million (the smaller range) before
 * those near 2.13 billion (the larger range), and many values recur across arrays. The class is
 * abstract and has only static members, so it is used through its fields and cannot be created
 * directly with new.
 */
package app.res;

// Attribute id arrays and the index constants used to read them.
public abstract class ResourceIds {

	/**
	 * The int constants are compile-time constants, so Java copies their values into every class
	 * that reads them; a changed value only reaches those readers once they are recompiled. The
	 * arrays are not inlined this way and are read from this class at runtime.
	 */
	public static final int CONST_A0 = 12;
	/**
	 * Group members are not consecutive in name or value: the A group has no A2 or A6, and its
	 * values are 12, 34, 21, 0, 15, 10, 18 and 72, so one constant's value cannot be worked out
	 * from a neighbour's.
	 */
	public static final int CONST_A1 = 34;
	public static final int CONST_A3 = 21;
	/**
	 * Index 0 is in range for any non-empty array, but IDS_d and IDS_z are empty, so even 0 throws
	 * ArrayIndexOutOfBoundsException against them.
	 */
	public static final int CONST_A4 = 0;
	public static final int CONST_A5 = 15;
	public static final int CONST_A7 = 10;
	public static final int CONST_A8 = 18;
	/**
	 * An index of 72 needs an array of at least 73 entries, and only six arrays here are that
	 * long: IDS_E (127), IDS_U1 (124), IDS_X1 (122), IDS_V1 (115), IDS_R2 (76) and IDS_h8 (74).
	 */
	public static final int CONST_A9 = 72;

	/**
	 * 29 entries, so valid indexes run 0 to 28. Its last value, 2130970037, is also the last of
	 * IDS_e, and 2130969051 recurs in IDS_k, IDS_i0, IDS_c2, IDS_d2 and others; editing a value
	 * here leaves those copies unchanged.
	 */
	public static final int[] IDS_a = { 2130968664, 2130968671, 2130968672,
			2130968928, 2130968929, 2130968930, 2130968931, 2130968932,
			2130968933, 2130968976, 2130969008, 2130969009, 2130969051,
			2130969193, 2130969201, 2130969210, 2130969211, 2130969215,
			2130969236, 2130969264, 2130969408, 2130969569, 2130969640,
			2130969659, 2130969660, 2130969869, 2130969873, 2130970023,
			2130970037 };

	/**
	 * A single entry, so only index 0 is in range. The same value opens IDS_Z1, IDS_T2 and IDS_C5.
	 */
	public static final int[] IDS_b = { 16842931 };

	/**
	 * The 0-suffixed constants step by one across groups: A0 is 12, B0 13, C0 14, up to J0 at 21,
	 * after which K0 is 23, so the run skips 22. Nothing here enforces the pattern; each value
	 * stands on its own.
	 */
	public static final int CONST_B0 = 13;
	/**
	 * The 1-suffixed run climbs the same way, A1 34, B1 35, C1 36, D1 37, then E1 jumps to 39.
	 */
	public static final int CONST_B1 = 35;
	public static final int CONST_B4 = 1;
	public static final int CONST_B7 = 11;
	public static final int CONST_B8 = 19;
	/**
	 * At 73 this index needs at least 74 entries; IDS_h8 has exactly 74, so 73 is its last valid
	 * position, and the five longer arrays named at CONST_A9 also cover it.
	 */
	public static final int CONST_B9 = 73;

	/**
	 * One entry, whose value also appears in IDS_N0, IDS_U1, IDS_V1, IDS_X1, IDS_h8 and IDS_H9.
	 */
	public static final int[] IDS_c = { 16843071 };

	public static final int CONST_C0 = 14;
	public static final int CONST_C1 = 36;
	/**
	 * C3 and C6 are both 0; equal values under different names are separate constants, so changing
	 * one leaves the other as it is.
	 */
	public static final int CONST_C3 = 0;
	public static final int CONST_C6 = 0;
	public static final int CONST_C7 = 12;
	public static final int CONST_C8 = 20;

	/**
	 * Empty array: its length is 0, any index access throws, and a for-each loop over it runs no
	 * iterations, so code reading it receives no ids at all.
	 */
	public static final int[] IDS_d = {};

	public static final int CONST_D0 = 15;
	public static final int CONST_D1 = 37;
	/**
	 * D2 to D6 and D9 hold only 0 or 1, so each is in range for any array with at least two
	 * entries.
	 */
	public static final int CONST_D2 = 0;
	public static final int CONST_D3 = 1;
	public static final int CONST_D4 = 0;
	public static final int CONST_D5 = 1;
	public static final int CONST_D6 = 1;
	public static final int CONST_D7 = 13;
	public static final int CONST_D8 = 21;
	public static final int CONST_D9 = 0;

	/**
	 * Six entries, indexes 0 to 5. Its first two values equal the first two of IDS_a, and its last
	 * equals the last of IDS_a.
	 */
	public static final int[] IDS_e = { 2130968664, 2130968671, 2130968842,
			2130969193, 2130969873, 2130970037 };

	/**
	 * Each of E2, E3, E4, E5, E6 and E9 is one more than its D counterpart: D2 at 0 becomes E2 at
	 * 1, D3 at 1 becomes E3 at 2, D9 at 0 becomes E9 at 1.
	 */
	public static final int CONST_E0 = 16;
	public static final int CONST_E1 = 39;
	public static final int CONST_E2 = 1;
	public static final int CONST_E3 = 2;
	public static final int CONST_E4 = 1;
	public static final int CONST_E5 = 2;
	public static final int CONST_E6 = 2;
	public static final int CONST_E7 = 14;
	public static final int CONST_E8 = 22;
	public static final int CONST_E9 = 1;

	/**
	 * Two entries, so only indexes 0 and 1 are in range.
	 */
	public static final int[] IDS_f = { 2130969084, 2130969243 };

	/**
	 * F continues the step from E where it has members: F2 2, F3 3, F5 3, F6 3, F9 2; there is no
	 * F4, so nothing follows E4.
	 */
	public static final int CONST_F0 = 17;
	public static final int CONST_F1 = 40;
	public static final int CONST_F2 = 2;
	public static final int CONST_F3 = 3;
	public static final int CONST_F5 = 3;
	public static final int CONST_F6 = 3;
	public static final int CONST_F7 = 15;
	public static final int CONST_F8 = 23;
	public static final int CONST_F9 = 2;

	/**
	 * Eight entries: one value from the smaller range first, then seven from the larger.
	 */
	public static final int[] IDS_g = { 16842994, 2130968747, 2130968750,
			2130969396, 2130969397, 2130969564, 2130969773, 2130969791 };

	public static final int CONST_G = 0;
	public static final int CONST_G0 = 18;
	public static final int CONST_G1 = 41;
	public static final int CONST_G5 = 4;
	public static final int CONST_G6 = 4;
	public static final int CONST_G7 = 16;
	public static final int CONST_G8 = 24;

	/**
	 * Six entries with exactly the same values, in the same order, as IDS_i7; they are still two
	 * separate array objects, so a write into one is not seen through the other.
	 */
	public static final int[] IDS_h = { 16843036, 16843156, 16843157,
			16843158, 16843532, 16843533 };

	public static final int CONST_H = 1;
	public static final int CONST_H0 = 19;
	public static final int CONST_H3 = 1;
	public static final int CONST_H4 = 0;
	public static final int CONST_H5 = 5;
	public static final int CONST_H6 = 5;
	public static final int CONST_H7 = 17;
	public static final int CONST_H8 = 25;

	/**
	 * Two entries. Its second value, 16843161, is the first of IDS_j and the only entry of IDS_j7.
	 */
	public static final int[] IDS_i = { 16842960, 16843161 };

	public static final int CONST_I = 2;
	public static final int CONST_I0 = 20;
	public static final int CONST_I3 = 2;
	public static final int CONST_I4 = 1;
	public static final int CONST_I5 = 6;
	public static final int CONST_I6 = 6;
	public static final int CONST_I7 = 18;
	public static final int CONST_I8 = 26;

	/**
	 * Four entries: 16843161 followed by three consecutive values, 16843849 to 16843851.
	 */
	public static final int[] IDS_j = { 16843161, 16843849, 16843850, 16843851 };

	public static final int CONST_J = 3;
	public static final int CONST_J0 = 21;
	public static final int CONST_J3 = 3;
	public static final int CONST_J4 = 2;
	public static final int CONST_J5 = 7;
	public static final int CONST_J6 = 7;
	public static final int CONST_J7 = 19;
	public static final int CONST_J8 = 27;

	/**
	 * Nine entries, three from the smaller range followed by six from the larger; 2130969385 to
	 * 2130969387 are consecutive.
	 */
	public static final int[] IDS_k = { 16842964, 16843919, 16844096,
			2130969051, 2130969085, 2130969385, 2130969386, 2130969387,
			2130969859 };

	public static final int CONST_K = 4;
	/**
	 * K1 is 0 and L1 is 1, then N1 drops back to 0 with O1 at 1 and P1 at 2, so the 1-suffixed
	 * names do not share one running count.
	 */
	public static final int CONST_K0 = 23;
	public static final int CONST_K1 = 0;
	public static final int CONST_K3 = 4;
	public static final int CONST_K5 = 8;
	public static final int CONST_K6 = 8;
	public static final int CONST_K7 = 20;
	public static final int CONST_K8 = 28;

	/**
	 * No array is declared between these letter groups. Field order has no effect on lookups: the
	 * constants are fixed at compile time and the arrays are built from literals without referring
	 * to each other, so groups can be reordered without changing any value read.
	 */
	public static final int CONST_L = 5;
	public static final int CONST_L1 = 1;
	public static final int CONST_L3 = 5;
	public static final int CONST_L4 = 0;
	public static final int CONST_L5 = 9;
	public static final int CONST_L6 = 9;
	public static final int CONST_L7 = 21;
	public static final int CONST_L8 = 29;

	public static final int CONST_M = 6;
	public static final int CONST_M3 = 7;
	public static final int CONST_M4 = 1;
	/**
	 * The 5-suffixed names from M5 to Z5 run 10, 11, 12 and so on to 23 without a gap, one per
	 * letter.
	 */
	public static final int CONST_M5 = 10;
	public static final int CONST_M7 = 22;
	public static final int CONST_M8 = 30;

	public static final int CONST_N = 7;
	public static final int CONST_N1 = 0;
	public static final int CONST_N3 = 8;
	public static final int CONST_N4 = 2;
	public static final int CONST_N5 = 11;
	public static final int CONST_N7 = 23;
	/**
	 * The 8-suffixed names climb one per letter from A8 at 18 through N8 at 31 and on to Z8 at 43.
	 */
	public static final int CONST_N8 = 31;

	public static final int CONST_O = 8;
	public static final int CONST_O0 = 3;
	public static final int CONST_O1 = 1;
	public static final int CONST_O3 = 9;
	public static final int CONST_O5 = 12;
	/**
	 * After L6 at 9 the 6-suffixed values restart: O6 2 up to S6 6, then W6 0 up to Z6 3.
	 */
	public static final int CONST_O6 = 2;
	public static final int CONST_O7 = 24;
	public static final int CONST_O8 = 32;

	public static final int CONST_P = 9;
	public static final int CONST_P1 = 2;
	public static final int CONST_P3 = 10;
	public static final int CONST_P5 = 13;
	public static final int CONST_P6 = 3;
	public static final int CONST_P7 = 25;
	public static final int CONST_P8 = 33;

	public static final int CONST_Q = 10;
	/**
	 * Q0 and Q4 are both 0; Q4 starts a 4-suffixed run of 0 to 4 across Q, R, S, T and U.
	 */
	public static final int CONST_Q0 = 0;
	public static final int CONST_Q4 = 0;
	public static final int CONST_Q5 = 14;
	public static final int CONST_Q6 = 4;
	public static final int CONST_Q7 = 26;
	public static final int CONST_Q8 = 34;

	public static final int CONST_R = 11;
	public static final int CONST_R3 = 0;
	public static final int CONST_R4 = 1;
	public static final int CONST_R5 = 15;
	public static final int CONST_R6 = 5;
	public static final int CONST_R8 = 35;

	public static final int CONST_S = 12;
	public static final int CONST_S3 = 1;
	public static final int CONST_S4 = 2;
	public static final int CONST_S5 = 16;
	public static final int CONST_S6 = 6;
	/**
	 * S7 is 0 and the 7-suffixed names count up from it, T7 1 through Z7 7, whereas A7 to Q7 held
	 * 10 to 26.
	 */
	public static final int CONST_S7 = 0;
	public static final int CONST_S8 = 36;

	public static final int CONST_T = 13;
	/**
	 * T0 is 0 and U0 1, then V0 to Z0 run 3 to 7, so no 0-suffixed name in this stretch holds 2.
	 */
	public static final int CONST_T0 = 0;
	public static final int CONST_T3 = 2;
	public static final int CONST_T4 = 3;
	public static final int CONST_T5 = 17;
	public static final int CONST_T7 = 1;
	public static final int CONST_T8 = 37;

	public static final int CONST_U = 14;
	public static final int CONST_U0 = 1;
	public static final int CONST_U3 = 3;
	public static final int CONST_U4 = 4;
	public static final int CONST_U5 = 18;
	public static final int CONST_U7 = 2;
	public static final int CONST_U8 = 38;

	public static final int CONST_V = 15;
	public static final int CONST_V0 = 3;
	public static final int CONST_V3 = 4;
	public static final int CONST_V5 = 19;
	public static final int CONST_V7 = 3;
	public static final int CONST_V8 = 39;

	public static final int CONST_W = 16;
	public static final int CONST_W0 = 4;
	public static final int CONST_W3 = 5;
	public static final int CONST_W5 = 20;
	public static final int CONST_W6 = 0;
	public static final int CONST_W7 = 4;
	public static final int CONST_W8 = 40;

	public static final int CONST_X = 17;
	public static final int CONST_X0 = 5;
	public static final int CONST_X3 = 6;
	public static final int CONST_X5 = 21;
	public static final int CONST_X6 = 1;
	public static final int CONST_X7 = 5;
	public static final int CONST_X8 = 41;

	public static final int CONST_Y = 18;
	public static final int CONST_Y0 = 6;
	public static final int CONST_Y3 = 7;
	public static final int CONST_Y5 = 22;
	public static final int CONST_Y6 = 2;
	public static final int CONST_Y7 = 6;
	public static final int CONST_Y8 = 42;

	public static final int CONST_Z = 19;
	public static final int CONST_Z0 = 7;
	public static final int CONST_Z2 = 0;
	public static final int CONST_Z3 = 8;
	public static final int CONST_Z5 = 23;
	public static final int CONST_Z6 = 3;
	public static final int CONST_Z7 = 7;
	public static final int CONST_Z8 = 43;

	/**
	 * Four entries in two consecutive pairs: 2130969850 and 2130969851, then 2130969855 and
	 * 2130969856.
	 */
	public static final int[] IDS_u = { 2130969850, 2130969851, 2130969855,
			2130969856 };

	public static final int CONST_a0 = 20;
	public static final int CONST_a1 = 8;
	public static final int CONST_a3 = 1;
	public static final int CONST_a4 = 9;
	public static final int CONST_a6 = 24;
	public static final int CONST_a7 = 4;
	/**
	 * a8 is 8 although Z8 was 43, so the 8-suffixed run restarts here: a8 8, b8 9, c8 10, then d8
	 * 12 and e8 14.
	 */
	public static final int CONST_a8 = 8;
	/**
	 * The 9-suffixed names climb one per letter from a9 at 44 to r9 at 61, jump to s9 at 64, and
	 * continue to z9 at 71, which CONST_A9 at 72 and CONST_B9 at 73 then follow.
	 */
	public static final int CONST_a9 = 44;

	/**
	 * Three consecutive values, 2130969380 to 2130969382, so indexes 0 to 2.
	 */
	public static final int[] IDS_v = { 2130969380, 2130969381, 2130969382 };

	public static final int CONST_b0 = 21;
	public static final int CONST_b1 = 9;
	public static final int CONST_b3 = 2;
	public static final int CONST_b6 = 25;
	public static final int CONST_b7 = 5;
	public static final int CONST_b8 = 9;
	public static final int CONST_b9 = 45;

	public static final int CONST_c0 = 22;
	public static final int CONST_c1 = 10;
	public static final int CONST_c3 = 3;
	public static final int CONST_c4 = 0;
	public static final int CONST_c6 = 26;
	public static final int CONST_c7 = 6;
	public static final int CONST_c8 = 10;
	public static final int CONST_c9 = 46;

	public static final int CONST_d0 = 23;
	public static final int CONST_d1 = 11;
	public static final int CONST_d3 = 4;
	public static final int CONST_d4 = 1;
	public static final int CONST_d6 = 27;
	public static final int CONST_d7 = 7;
	public static final int CONST_d8 = 12;
	public static final int CONST_d9 = 47;

	public static final int CONST_e0 = 24;
	public static final int CONST_e1 = 12;
	public static final int CONST_e3 = 5;
	public static final int CONST_e4 = 2;
	public static final int CONST_e6 = 28;
	public static final int CONST_e7 = 8;
	public static final int CONST_e8 = 14;
	public static final int CONST_e9 = 48;

	public static final int CONST_f0 = 25;
	public static final int CONST_f1 = 13;
	public static final int CONST_f2 = 0;
	/**
	 * f5 is 0, starting a new 5-suffixed run: g5 1, h5 2, i5 3, j5 4.
	 */
	public static final int CONST_f3 = 6;
	public static final int CONST_f4 = 3;
	public static final int CONST_f5 = 0;
	public static final int CONST_f6 = 31;
	public static final int CONST_f7 = 9;
	public static final int CONST_f9 = 49;

	/**
	 * Empty like IDS_d: length 0, so no index constant is in range for it.
	 */
	public static final int[] IDS_z = {};

	public static final int CONST_g0 = 26;
	public static final int CONST_g1 = 14;
	public static final int CONST_g2 = 1;
	public static final int CONST_g4 = 4;
	public static final int CONST_g5 = 1;
	public static final int CONST_g6 = 32;
	public static final int CONST_g8 = 0;
	public static final int CONST_g9 = 50;

	/**
	 * Four entries; 2130970020 and 2130970021 are consecutive.
	 */
	public static final int[] IDS_A = { 16843033, 2130969838, 2130970020,
			2130970021 };

	public static final int CONST_h1 = 15;
	public static final int CONST_h3 = 0;
	public static final int CONST_h4 = 5;
	public static final int CONST_h5 = 2;
	public static final int CONST_h6 = 33;
	public static final int CONST_h9 = 51;

	/**
	 * Four entries: one from the smaller range, then 2130970013 to 2130970015 in a consecutive
	 * run.
	 */
	public static final int[] IDS_B = { 16843074, 2130970013, 2130970014,
			2130970015 };

	public static final int CONST_i1 = 16;
	public static final int CONST_i2 = 0;
	public static final int CONST_i3 = 1;
	public static final int CONST_i4 = 6;
	public static final int CONST_i5 = 3;
	public static final int CONST_i6 = 34;
	public static final int CONST_i8 = 0;
	public static final int CONST_i9 = 52;

	/**
	 * Seven entries, all from the smaller range; 16843117 to 16843120 and 16843666 to 16843667 are
	 * consecutive runs.
	 */
	public static final int[] IDS_C = { 16842804, 16843117, 16843118, 16843119,
			16843120, 16843666, 16843667 };

	public static final int CONST_j1 = 17;
	public static final int CONST_j2 = 1;
	public static final int CONST_j3 = 2;
	public static final int CONST_j4 = 7;
	public static final int CONST_j5 = 4;
	public static final int CONST_j6 = 35;
	public static final int CONST_j8 = 1;
	public static final int CONST_j9 = 53;

	/**
	 * 22 entries, indexes 0 to 21. Its last four values match the last four of IDS_R7, and its
	 * first, 16842804, also heads IDS_C, IDS_S0, IDS_z6, IDS_A6, IDS_K4, IDS_C9 and IDS_H9.
	 */
	public static final int[] IDS_D = { 16842804, 2130968656, 2130968657,
			2130968658, 2130968659, 2130968660, 2130969024, 2130969025,
			2130969026, 2130969027, 2130969029, 2130969030, 2130969031,
			2130969032, 2130969055, 2130969119, 2130969157, 2130969166,
			2130969295, 2130969389, 2130969926, 2130969982 };

	public static final int CONST_k0 = 0;
	public static final int CONST_k1 = 18;
	public static final int CONST_k2 = 2;
	public static final int CONST_k3 = 3;
	public static final int CONST_k4 = 11;
	public static final int CONST_k8 = 2;
	public static final int CONST_k9 = 54;

	/**
	 * At 127 entries this is the longest array, the only one with room for indexes up to 126. It
	 * opens with two values from the smaller range and closes with the ten consecutive values
	 * 2130970113 to 2130970122.
	 */
	public static final int[] IDS_E = { 16842839, 16842926, 2130968579,
			2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
			2130968590, 2130968591, 2130968593, 2130968594, 2130968595,
			2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
			2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
			2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
			2130968611, 2130968617, 2130968623, 2130968624, 2130968625,
			2130968626, 2130968654, 2130968715, 2130968739, 2130968740,
			2130968741, 2130968742, 2130968743, 2130968752, 2130968753,
			2130968788, 2130968799, 2130968855, 2130968856, 2130968857,
			2130968859, 2130968860, 2130968861, 2130968862, 2130968888,
			2130968890, 2130968912, 2130968943, 2130968999, 2130969004,
			2130969005, 2130969014, 2130969019, 2130969042, 2130969043,
			2130969047, 2130969048, 2130969050, 2130969210, 2130969229,
			2130969392, 2130969393, 2130969394, 2130969395, 2130969398,
			2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
			2130969404, 2130969405, 2130969406, 2130969602, 2130969603,
			2130969604, 2130969639, 2130969641, 2130969667, 2130969670,
			2130969671, 2130969672, 2130969715, 2130969720, 2130969722,
			2130969723, 2130969802, 2130969803, 2130969888, 2130969949,
			2130969951, 2130969952, 2130969953, 2130969955, 2130969956,
			2130969957, 2130969958, 2130969970, 2130969971, 2130970040,
			2130970041, 2130970043, 2130970044, 2130970098, 2130970113,
			2130970114, 2130970115, 2130970116, 2130970117, 2130970118,
			2130970119, 2130970120, 2130970121, 2130970122 };

	/**
	 * CONST_l is 0 and the bare lowercase-letter names count up from it: m 1, n 2, o 3, and on to
	 * t at 8.
	 */
	public static final int CONST_l = 0;
	public static final int CONST_l0 = 1;
	public static final int CONST_l1 = 19;
	public static final int CONST_l2 = 3;
	public static final int CONST_l3 = 4;
	public static final int CONST_l4 = 12;
	public static final int CONST_l5 = 0;
	public static final int CONST_l8 = 3;
	public static final int CONST_l9 = 55;

	/**
	 * 27 entries, indexes 0 to 26, with the eleven consecutive values 2130968681 to 2130968691
	 * near the start.
	 */
	public static final int[] IDS_F = { 2130968652, 2130968665, 2130968675,
			2130968676, 2130968677, 2130968678, 2130968679, 2130968681,
			2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
			2130968687, 2130968688, 2130968689, 2130968690, 2130968691,
			2130969212, 2130969213, 2130969294, 2130969491, 2130969496,
			2130969577, 2130969579, 2130970096, 2130970097 };

	public static final int CONST_m = 1;
	public static final int CONST_m0 = 2;
	public static final int CONST_m1 = 20;
	public static final int CONST_m2 = 4;
	public static final int CONST_m3 = 5;
	public static final int CONST_m5 = 1;
	public static final int CONST_m8 = 4;
	public static final int CONST_m9 = 56;

	/**
	 * Ten entries, indexes 0 to 9; one value from the smaller range comes first.
	 */
	public static final int[] IDS_h0 = { 16843065, 2130969198, 2130969237,
			2130969242, 2130969508, 2130969761, 2130969763, 2130970053,
			2130970056, 2130970063 };

	public static final int CONST_n = 2;
	public static final int CONST_n1 = 21;
	public static final int CONST_n2 = 5;
	public static final int CONST_n3 = 6;
	public static final int CONST_n4 = 0;
	public static final int CONST_n5 = 2;
	public static final int CONST_n7 = 0;
	public static final int CONST_n8 = 5;
	public static final int CONST_n9 = 57;

	/**
	 * 17 entries; 2130969103 to 2130969109 form a run of seven consecutive values.
	 */
	public static final int[] IDS_i0 = { 2130968621, 2130968673, 2130969051,
			2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
			2130969108, 2130969109, 2130969202, 2130969502, 2130969568,
			2130969594, 2130969596, 2130969597, 2130969689 };

	public static final int CONST_o = 3;
	public static final int CONST_o0 = 0;
	public static final int CONST_o1 = 22;
	public static final int CONST_o2 = 6;
	public static final int CONST_o3 = 7;
	public static final int CONST_o4 = 1;
	public static final int CONST_o5 = 3;
	public static final int CONST_o8 = 6;
	public static final int CONST_o9 = 58;

	/**
	 * Five entries ending in 2130969727 and 2130969735, the pair that makes up all of IDS_C4.
	 */
	public static final int[] IDS_j0 = { 16843072, 2130968918, 2130969258,
			2130969727, 2130969735 };

	public static final int CONST_p = 4;
	public static final int CONST_p0 = 1;
	public static final int CONST_p1 = 23;
	public static final int CONST_p2 = 7;
	public static final int CONST_p3 = 8;
	public static final int CONST_p4 = 2;
	public static final int CONST_p5 = 4;
	public static final int CONST_p8 = 7;
	public static final int CONST_p9 = 59;

	public static final int CONST_q = 5;
	public static final int CONST_q0 = 2;
	public static final int CONST_q1 = 24;
	public static final int CONST_q2 = 8;
	public static final int CONST_q3 = 9;
	public static final int CONST_q4 = 3;
	public static final int CONST_q5 = 5;
	public static final int CONST_q6 = 0;
	public static final int CONST_q7 = 0;
	public static final int CONST_q8 = 8;
	public static final int CONST_q9 = 60;

	public static final int CONST_r = 6;
	public static final int CONST_r0 = 3;
	public static final int CONST_r1 = 25;
	public static final int CONST_r2 = 9;
	public static final int CONST_r3 = 10;
	public static final int CONST_r4 = 4;
	public static final int CONST_r5 = 6;
	public static final int CONST_r7 = 1;
	public static final int CONST_r8 = 9;
	public static final int CONST_r9 = 61;

	/**
	 * 24 entries, indexes 0 to 23. 2130969594, 2130969596 and 2130969597 also appear together in
	 * IDS_i0 and IDS_L2.
	 */
	public static final int[] IDS_n0 = { 16843039, 16843040, 16843840,
			2130968673, 2130968700, 2130968701, 2130968702, 2130968703,
			2130968704, 2130968706, 2130968707, 2130968708, 2130968709,
			2130969176, 2130969438, 2130969439, 2130969440, 2130969594,
			2130969596, 2130969597, 2130969601, 2130969727, 2130969735,
			2130969760 };

	public static final int CONST_s = 7;
	public static final int CONST_s0 = 4;
	public static final int CONST_s1 = 26;
	public static final int CONST_s2 = 10;
	public static final int CONST_s3 = 11;
	public static final int CONST_s4 = 6;
	public static final int CONST_s5 = 7;
	public static final int CONST_s7 = 2;
	public static final int CONST_s8 = 10;
	public static final int CONST_s9 = 64;

	public static final int CONST_t = 8;
	public static final int CONST_t0 = 5;
	public static final int CONST_t1 = 27;
	public static final int CONST_t2 = 11;
	public static final int CONST_t3 = 12;
	public static final int CONST_t4 = 7;
	public static final int CONST_t5 = 8;
	public static final int CONST_t7 = 3;
	public static final int CONST_t8 = 11;
	public static final int CONST_t9 = 65;

	/**
	 * One entry, so only index 0 is valid.
	 */
	public static final int[] IDS_L0 = { 2130968632 };

	/**
	 * Two entries, indexes 0 and 1.
	 */
	public static final int[] IDS_M0 = { 2130969666, 2130969758 };

	public static final int CONST_u0 = 6;
	public static final int CONST_u1 = 28;
	public static final int CONST_u2 = 12;
	public static final int CONST_u3 = 13;
	public static final int CONST_u4 = 8;
	public static final int CONST_u5 = 9;
	public static final int CONST_u6 = 0;
	public static final int CONST_u7 = 4;
	public static final int CONST_u8 = 12;
	public static final int CONST_u9 = 66;

	/**
	 * 13 entries; it opens with 16843071 and 16843072, a pair that also sits side by side in
	 * IDS_U1, IDS_V1 and IDS_X1.
	 */
	public static final int[] IDS_N0 = { 16843071, 16843072, 2130968763,
			2130968764, 2130968765, 2130968767, 2130968768, 2130968769,
			2130968934, 2130968935, 2130968937, 2130968938, 2130968940 };

	public static final int CONST_v0 = 7;
	public static final int CONST_v1 = 29;
	/**
	 * v2 is 15 while u2 is 12, so the 2-suffixed run skips 13 and 14; v3, by contrast, is 14.
	 */
	public static final int CONST_v2 = 15;
	public static final int CONST_v3 = 14;
	public static final int CONST_v4 = 9;
	public static final int CONST_v5 = 10;
	public static final int CONST_v7 = 5;
	public static final int CONST_v8 = 13;
	public static final int CONST_v9 = 67;

	/**
	 * Eleven consecutive values, 2130968771 to 2130968781, so the entry at index i is 2130968771
	 * plus i; index 10, for example, holds 2130968781.
	 */
	public static final int[] IDS_P0 = { 2130968771, 2130968772, 2130968773,
			2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
			2130968779, 2130968780, 2130968781 };

	public static final int CONST_w = 0;
	public static final int CONST_w0 = 8;
	public static final int CONST_w1 = 30;
	public static final int CONST_w2 = 16;
	public static final int CONST_w3 = 15;
	public static final int CONST_w4 = 10;
	public static final int CONST_w5 = 11;
	public static final int CONST_w6 = 0;
	public static final int CONST_w7 = 6;
	public static final int CONST_w8 = 14;
	public static final int CONST_w9 = 68;

	/**
	 * Four entries: 16843016, then the consecutive 2130968785 to 2130968787.
	 */
	public static final int[] IDS_R0 = { 16843016, 2130968785, 2130968786,
			2130968787 };

	public static final int CONST_x = 1;
	public static final int CONST_x0 = 9;
	public static final int CONST_x1 = 31;
	public static final int CONST_x3 = 16;
	public static final int CONST_x5 = 12;
	public static final int CONST_x7 = 7;
	public static final int CONST_x8 = 15;
	public static final int CONST_x9 = 69;

	/**
	 * 42 entries, indexes 0 to 41; the first seven come from the smaller range.
	 */
	public static final int[] IDS_S0 = { 16842804, 16842901, 16842904,
			16842923, 16843039, 16843087, 16843237, 2130968791, 2130968792,
			2130968796, 2130968797, 2130968800, 2130968801, 2130968802,
			2130968804, 2130968805, 2130968806, 2130968807, 2130968808,
			2130968809, 2130968810, 2130968815, 2130968816, 2130968817,
			2130968819, 2130968835, 2130968836, 2130968837, 2130968838,
			2130968839, 2130968840, 2130968841, 2130969069, 2130969199,
			2130969216, 2130969221, 2130969694, 2130969727, 2130969735,
			2130969769, 2130969972, 2130969988 };

	public static final int CONST_y = 2;
	public static final int CONST_y0 = 10;
	public static final int CONST_y1 = 32;
	public static final int CONST_y2 = 0;
	public static final int CONST_y3 = 19;
	public static final int CONST_y5 = 13;
	public static final int CONST_y6 = 0;
	public static final int CONST_y7 = 8;
	public static final int CONST_y8 = 16;
	public static final int CONST_y9 = 70;

	public static final int CONST_z0 = 11;
	public static final int CONST_z1 = 33;
	public static final int CONST_z3 = 20;
	public static final int CONST_z5 = 14;
	public static final int CONST_z7 = 9;
	public static final int CONST_z8 = 17;
	public static final int CONST_z9 = 71;

	/**
	 * Seven entries; 2130969724 and 2130969794 are also held by the four-entry IDS_B3.
	 */
	public static final int[] IDS_H1 = { 2130968790, 2130968811, 2130968812,
			2130968813, 2130969724, 2130969792, 2130969794 };

	/**
	 * Three entries, indexes 0 to 2.
	 */
	public static final int[] IDS_I1 = { 2130969238, 2130969240, 2130969241 };

	public static final int[] IDS_J1 = { 2130968831, 2130968834 };

	public static final int[] IDS_M1 = { 2130968832, 2130969469, 2130969725 };

	/**
	 * 24 entries; 2130969087 to 2130969094 form a run of eight.
	 */
	public static final int[] IDS_Q1 = { 2130968846, 2130968847, 2130968848,
			2130968941, 2130969087, 2130969088, 2130969089, 2130969090,
			2130969091, 2130969092, 2130969093, 2130969094, 2130969102,
			2130969168, 2130969495, 2130969704, 2130969706, 2130969860,
			2130970023, 2130970025, 2130970026, 2130970033, 2130970036,
			2130970039 };

	public static final int[] IDS_R1 = { 2130969310, 2130969311 };

	/**
	 * Five entries: three from the smaller range, then two from the larger.
	 */
	public static final int[] IDS_S1 = { 16843173, 16843551, 16844359,
			2130968633, 2130969290 };

	/**
	 * Four entries; 16843015, 2130968744 and 2130968754 also appear in IDS_m4.
	 */
	public static final int[] IDS_T1 = { 16843015, 2130968744, 2130968754,
			2130968755 };

	/**
	 * 124 entries, second only to IDS_E. Its values 2130969312 to 2130969357 run without a gap, as
	 * in IDS_V1, while IDS_X1 leaves out 2130969330 and 2130969353 and IDS_R2 leaves out
	 * 2130969346.
	 */
	public static final int[] IDS_U1 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968638, 2130968641, 2130968695, 2130968696, 2130968697,
			2130968783, 2130968923, 2130968924, 2130969023, 2130969137,
			2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
			2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
			2130969148, 2130969149, 2130969151, 2130969152, 2130969153,
			2130969154, 2130969155, 2130969189, 2130969312, 2130969313,
			2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
			2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
			2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
			2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
			2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
			2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
			2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
			2130969349, 2130969350, 2130969351, 2130969352, 2130969353,
			2130969354, 2130969355, 2130969356, 2130969357, 2130969359,
			2130969360, 2130969364, 2130969365, 2130969366, 2130969367,
			2130969368, 2130969369, 2130969370, 2130969373, 2130969384,
			2130969558, 2130969559, 2130969611, 2130969623, 2130969632,
			2130969661, 2130969662, 2130969663, 2130970066, 2130970068,
			2130970070, 2130970103 };

	/**
	 * 115 entries. Unlike IDS_U1 and IDS_X1 it has no 16843551 to 16843560 run, and it ends at
	 * 2130969384 rather than going on to larger values.
	 */
	public static final int[] IDS_V1 = { 16842948, 16842965, 16842966,
			16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039,
			16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
			16843702, 16843840, 16844091, 16844092, 2130968695, 2130968696,
			2130968697, 2130968783, 2130968823, 2130968824, 2130968825,
			2130968826, 2130968827, 2130968920, 2130968923, 2130968924,
			2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
			2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
			2130969147, 2130969148, 2130969149, 2130969151, 2130969152,
			2130969153, 2130969154, 2130969155, 2130969189, 2130969303,
			2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
			2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
			2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
			2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
			2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
			2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
			2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
			2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
			2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
			2130969357, 2130969359, 2130969360, 2130969364, 2130969365,
			2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
			2130969373, 2130969378, 2130969384 };

	/**
	 * Two entries, indexes 0 and 1.
	 */
	public static final int[] IDS_W1 = { 2130968926, 2130969628 };

	/**
	 * 122 entries; it shares most of IDS_U1's values but adds 16843189 and 16843190 and leaves out
	 * 2130969330 and 2130969353.
	 */
	public static final int[] IDS_X1 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190,
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
			16843770, 16843840, 2130968638, 2130968641, 2130968695,
			2130968696, 2130968697, 2130968783, 2130968919, 2130968923,
			2130968924, 2130968997, 2130969023, 2130969137, 2130969138,
			2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
			2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
			2130969149, 2130969151, 2130969152, 2130969153, 2130969154,
			2130969155, 2130969189, 2130969312, 2130969313, 2130969314,
			2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
			2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
			2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
			2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
			2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
			2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
			2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
			2130969351, 2130969352, 2130969354, 2130969355, 2130969356,
			2130969357, 2130969359, 2130969360, 2130969364, 2130969365,
			2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
			2130969373, 2130969384, 2130969558, 2130969559, 2130969611,
			2130969623, 2130969632, 2130969663, 2130970068, 2130970070 };

	public static final int[] IDS_Y1 = { 2130969289, 2130969858 };

	/**
	 * Seven entries: 16842931, then six larger values, of which 2130969307 to 2130969309 are
	 * consecutive.
	 */
	public static final int[] IDS_Z1 = { 16842931, 2130969307, 2130969308,
			2130969309, 2130969358, 2130969371, 2130969372 };

	/**
	 * Eleven entries; 2130968970 to 2130968975 and 2130968977 to 2130968979 are consecutive runs,
	 * with 2130968976 not included.
	 */
	public static final int[] IDS_a2 = { 2130968651, 2130968970, 2130968971,
			2130968972, 2130968973, 2130968974, 2130968975, 2130968977,
			2130968978, 2130968979, 2130969504 };

	/**
	 * Eight entries, all from the larger range.
	 */
	public static final int[] IDS_b2 = { 2130968648, 2130968649, 2130968692,
			2130968854, 2130969028, 2130969175, 2130969801, 2130969994 };

	/**
	 * One entry, 2130969051, a value that many other arrays here also hold.
	 */
	public static final int[] IDS_c2 = { 2130969051 };

	/**
	 * Seven entries, indexes 0 to 6.
	 */
	public static final int[] IDS_d2 = { 2130968845, 2130969051, 2130969095,
			2130969096, 2130969199, 2130969769, 2130969783 };

	/**
	 * Two consecutive values; IDS_x2 holds only the first of them.
	 */
	public static final int[] IDS_e2 = { 2130968698, 2130968699 };

	/**
	 * 17 entries, opening with 16842766, which also leads IDS_B3, IDS_T6, IDS_V4 and IDS_h8.
	 */
	public static final int[] IDS_h2 = { 16842766, 2130968673, 2130968674,
			2130968714, 2130969051, 2130969069, 2130969110, 2130969111,
			2130969199, 2130969214, 2130969493, 2130969657, 2130969694,
			2130969727, 2130969735, 2130969769, 2130970088 };

	/**
	 * Single entry, equal to the first value of IDS_e2.
	 */
	public static final int[] IDS_x2 = { 2130968698 };

	public static final int[] IDS_z2 = { 2130969275, 2130969390 };

	/**
	 * Seven consecutive values, 2130969158 to 2130969164; index i holds 2130969158 plus i.
	 */
	public static final int[] IDS_A2 = { 2130969158, 2130969159, 2130969160,
			2130969161, 2130969162, 2130969163, 2130969164 };

	/**
	 * Ten entries: five from the smaller range, then five from the larger, with 2130969165 to
	 * 2130969167 consecutive.
	 */
	public static final int[] IDS_B2 = { 16844082, 16844083, 16844095,
			16844143, 16844144, 2130969156, 2130969165, 2130969166, 2130969167,
			2130970075 };

	/**
	 * Three entries, indexes 0 to 2.
	 */
	public static final int[] IDS_C2 = { 16843017, 16843264, 2130969171 };

	/**
	 * Three entries; dropping the middle one, 16842960, gives exactly IDS_H2, so index 1 reads
	 * different values in the two arrays.
	 */
	public static final int[] IDS_G2 = { 16842755, 16842960, 16842961 };

	public static final int[] IDS_H2 = { 16842755, 16842961 };

	/**
	 * 12 entries, all from the smaller range, with runs 16843169 to 16843172 and 16844048 to
	 * 16844051.
	 */
	public static final int[] IDS_I2 = { 16843165, 16843166, 16843169,
			16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051 };

	/**
	 * Two entries; 16843173 also appears in IDS_S1 and IDS_e5.
	 */
	public static final int[] IDS_J2 = { 16843173, 16844052 };

	/**
	 * 14 entries, indexes 0 to 13; 2130969230 to 2130969233 are consecutive.
	 */
	public static final int[] IDS_K2 = { 2130968635, 2130968710, 2130968733,
			2130968942, 2130968964, 2130969230, 2130969231, 2130969232,
			2130969233, 2130969592, 2130969696, 2130969697, 2130969699,
			2130970105 };

	/**
	 * Eight entries; all but 2130969599 also appear in IDS_n0.
	 */
	public static final int[] IDS_L2 = { 2130969438, 2130969439, 2130969440,
			2130969594, 2130969596, 2130969597, 2130969599, 2130969601 };

	/**
	 * 19 entries; 16843551 to 16843560 form a run of ten at the start.
	 */
	public static final int[] IDS_M2 = { 16843551, 16843552, 16843553,
			16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968969, 2130969173, 2130969558,
			2130969560, 2130970066, 2130970068, 2130970070 };

	/**
	 * 21 entries. Its first 16 match the first 16 of IDS_P2 and only the tail differs, here
	 * 2130970107 to 2130970111 and there 2130970106 to 2130970110, so index 16 reads 2130970107
	 * here but 2130970106 there.
	 */
	public static final int[] IDS_N2 = { 16843551, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968969, 2130969173, 2130969558, 2130969560,
			2130970068, 2130970070, 2130970107, 2130970108, 2130970109,
			2130970110, 2130970111 };

	/**
	 * 12 entries; 2130969613 to 2130969616 are consecutive.
	 */
	public static final int[] IDS_O2 = { 2130968969, 2130969023, 2130969173,
			2130969287, 2130969560, 2130969611, 2130969613, 2130969614,
			2130969615, 2130969616, 2130969795, 2130970068 };

	/**
	 * 21 entries; its tail is one lower, value for value, than the tail of IDS_N2.
	 */
	public static final int[] IDS_P2 = { 16843551, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968969, 2130969173, 2130969558, 2130969560,
			2130970068, 2130970070, 2130970106, 2130970107, 2130970108,
			2130970109, 2130970110 };

	/**
	 * 13 entries, all from the larger range.
	 */
	public static final int[] IDS_Q2 = { 2130969173, 2130969560, 2130969561,
			2130969562, 2130969580, 2130969582, 2130969583, 2130970072,
			2130970073, 2130970074, 2130970100, 2130970101, 2130970102 };

	/**
	 * 76 entries, enough for the indexes 72 and 73 of CONST_A9 and CONST_B9.
	 */
	public static final int[] IDS_R2 = { 16842948, 16842996, 16842997,
			16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968695, 2130968696, 2130968697, 2130968783, 2130968923,
			2130968924, 2130969189, 2130969312, 2130969313, 2130969314,
			2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
			2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
			2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
			2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
			2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
			2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
			2130969345, 2130969347, 2130969348, 2130969349, 2130969350,
			2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
			2130969356, 2130969357, 2130969359, 2130969360, 2130969364,
			2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
			2130969370, 2130969373, 2130969384, 2130969492, 2130969498,
			2130969507, 2130969511 };

	/**
	 * Nine entries, five from the smaller range first.
	 */
	public static final int[] IDS_S2 = { 16842927, 16842948, 16843046,
			16843047, 16843048, 2130969009, 2130969017, 2130969500, 2130969767 };

	/**
	 * Four entries from the smaller range, opening with 16842931 as IDS_b does.
	 */
	public static final int[] IDS_T2 = { 16842931, 16842996, 16842997,
			16843137 };

	public static final int[] IDS_U2 = { 2130969235, 2130969239, 2130970062 };

	/**
	 * Two consecutive values from the smaller range.
	 */
	public static final int[] IDS_V2 = { 16843436, 16843437 };

	/**
	 * Five entries; 2130968666 to 2130968669 are consecutive and 2130968673 closes the list.
	 */
	public static final int[] IDS_W2 = { 2130968666, 2130968667, 2130968668,
			2130968669, 2130968673 };

	/**
	 * Six consecutive values, 2130969441 to 2130969446.
	 */
	public static final int[] IDS_X2 = { 2130969441, 2130969442, 2130969443,
			2130969444, 2130969445, 2130969446 };

	/**
	 * Seven entries; 2130969787 to 2130969790 are consecutive.
	 */
	public static final int[] IDS_Y2 = { 16843296, 16843916, 2130969041,
			2130969787, 2130969788, 2130969789, 2130969790 };

	/**
	 * 22 entries, indexes 0 to 21; 16843191 to 16843194 also open IDS_Q3.
	 */
	public static final int[] IDS_g3 = { 16842964, 16843191, 16843192,
			16843193, 16843194, 16843237, 2130968673, 2130968674, 2130968952,
			2130969051, 2130969215, 2130969217, 2130969218, 2130969219,
			2130969222, 2130969223, 2130969694, 2130969727, 2130969735,
			2130969861, 2130969862, 2130970038 };

	public static final int[] IDS_B3 = { 16842766, 2130968789, 2130969724,
			2130969794 };

	/**
	 * 11 entries; 2130968982 to 2130968985 and 2130970123 to 2130970125 are consecutive runs.
	 */
	public static final int[] IDS_G3 = { 16843277, 2130968673, 2130968982,
			2130968983, 2130968984, 2130968985, 2130969575, 2130969668,
			2130970123, 2130970124, 2130970125 };

	/**
	 * Ten entries: four from the smaller range, then six from the larger.
	 */
	public static final int[] IDS_Q3 = { 16843191, 16843192, 16843193,
			16843194, 2130969256, 2130969268, 2130969269, 2130969276,
			2130969277, 2130969282 };

	/**
	 * 13 entries, indexes 0 to 12.
	 */
	public static final int[] IDS_b4 = { 16843237, 2130968766, 2130968791,
			2130968793, 2130968794, 2130968795, 2130968796, 2130969694,
			2130969727, 2130969735, 2130969852, 2130969861, 2130969862 };

	/**
	 * 11 entries; both values of IDS_z4 and the single value of IDS_m7 appear here.
	 */
	public static final int[] IDS_m4 = { 16843015, 2130968744, 2130968746,
			2130968748, 2130968749, 2130968754, 2130968782, 2130968798,
			2130969073, 2130969080, 2130970090 };

	public static final int[] IDS_x4 = { 2130969853, 2130969854 };

	/**
	 * Five entries, indexes 0 to 4.
	 */
	public static final int[] IDS_y4 = { 2130969010, 2130969015, 2130969016,
			2130969018, 2130969296 };

	public static final int[] IDS_z4 = { 2130968754, 2130970090 };

	/**
	 * Two entries, 2130969727 and 2130969735; the same pair appears side by side in many other
	 * arrays, such as IDS_h8 and IDS_V6.
	 */
	public static final int[] IDS_C4 = { 2130969727, 2130969735 };

	/**
	 * Seven entries in two runs, 2130969998 to 2130970001 and 2130970057 to 2130970059.
	 */
	public static final int[] IDS_F4 = { 2130969998, 2130969999, 2130970000,
			2130970001, 2130970057, 2130970058, 2130970059 };

	/**
	 * Three entries; only the first differs from IDS_K4, so index 0 reads 16843958 here and
	 * 16842804 there while indexes 1 and 2 agree.
	 */
	public static final int[] IDS_G4 = { 16843958, 16844159, 2130969389 };

	public static final int[] IDS_K4 = { 16842804, 16844159, 2130969389 };

	public static final int[] IDS_O4 = { 2130968673, 2130968833, 2130969288 };

	public static final int[] IDS_P4 = { 2130969409, 2130969411, 2130969568,
			2130969870, 2130970024 };

	/**
	 * Six entries, all from the smaller range.
	 */
	public static final int[] IDS_V4 = { 16842766, 16842960, 16843156,
			16843230, 16843231, 16843232 };

	/**
	 * 23 entries, indexes 0 to 22; 16843233 to 16843237 run without a gap.
	 */
	public static final int[] IDS_W4 = { 16842754, 16842766, 16842960,
			16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
			2130968614, 2130968634, 2130968927, 2130969222, 2130969223,
			2130969578, 2130969762, 2130970046 };

	/**
	 * Nine entries; 16843052 to 16843057 are consecutive.
	 */
	public static final int[] IDS_X4 = { 16842926, 16843052, 16843053,
			16843054, 16843055, 16843056, 16843057, 2130969656, 2130969863 };

	/**
	 * Six consecutive values, 2130969512 to 2130969517.
	 */
	public static final int[] IDS_Y4 = { 2130969512, 2130969513, 2130969514,
			2130969515, 2130969516, 2130969517 };

	/**
	 * Ten entries, all from the larger range.
	 */
	public static final int[] IDS_Z4 = { 2130968638, 2130968641, 2130969023,
			2130969557, 2130969559, 2130969611, 2130969661, 2130969662,
			2130969663, 2130970068 };

	public static final int[] IDS_a5 = { 2130969581, 2130969584 };

	public static final int[] IDS_b5 = { 2130968645, 2130968965, 2130969303,
			2130969518, 2130969558, 2130969770 };

	public static final int[] IDS_c5 = { 2130968986, 2130969304 };

	/**
	 * Three consecutive values, 2130969923 to 2130969925.
	 */
	public static final int[] IDS_d5 = { 2130969923, 2130969924, 2130969925 };

	public static final int[] IDS_e5 = { 16843093, 16843097, 16843173,
			2130969437, 2130969727 };

	/**
	 * 16 entries; 2130969279 to 2130969282 are consecutive.
	 */
	public static final int[] IDS_k5 = { 2130968615, 2130968673, 2130969051,
			2130969254, 2130969255, 2130969260, 2130969261, 2130969265,
			2130969266, 2130969267, 2130969279, 2130969280, 2130969281,
			2130969282, 2130969293, 2130969501 };

	/**
	 * Eight entries, ending with the 2130969727 and 2130969735 pair.
	 */
	public static final int[] IDS_B5 = { 2130969192, 2130969263, 2130969503,
			2130969594, 2130969599, 2130969601, 2130969727, 2130969735 };

	/**
	 * 36 entries, indexes 0 to 35; four come from the smaller range.
	 */
	public static final int[] IDS_C5 = { 16842931, 16842964, 16842973,
			16843039, 2130968717, 2130969015, 2130969016, 2130969039,
			2130969051, 2130969192, 2130969255, 2130969257, 2130969259,
			2130969260, 2130969261, 2130969262, 2130969267, 2130969268,
			2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
			2130969274, 2130969278, 2130969280, 2130969282, 2130969283,
			2130969501, 2130969727, 2130969735, 2130969864, 2130969865,
			2130969866, 2130969867, 2130970047 };

	public static final int[] IDS_k6 = { 2130968830, 2130969921 };

	/**
	 * 19 entries; 2130969833 to 2130969837 are consecutive.
	 */
	public static final int[] IDS_l6 = { 2130968653, 2130969020, 2130969021,
			2130969022, 2130969388, 2130969488, 2130969497, 2130969563,
			2130969573, 2130969586, 2130969695, 2130969833, 2130969834,
			2130969835, 2130969836, 2130969837, 2130970048, 2130970049,
			2130970050 };

	public static final int[] IDS_m6 = { 16843126, 16843465, 2130969591 };

	public static final int[] IDS_n6 = { 2130969849 };

	/**
	 * Five entries: two from the smaller range, then three from the larger.
	 */
	public static final int[] IDS_o6 = { 16842972, 16843551, 2130969346,
			2130969558, 2130970103 };

	/**
	 * Single entry, 2130969469, which IDS_M1 also holds.
	 */
	public static final int[] IDS_p6 = { 2130969469 };

	public static final int[] IDS_r6 = { 2130969509, 2130970095 };

	public static final int[] IDS_s6 = { 2130969593, 2130969600 };

	/**
	 * 12 entries; 2130969112 to 2130969116 form a run of five.
	 */
	public static final int[] IDS_t6 = { 16842948, 16842987, 16842993,
			2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
			2130969305, 2130969693, 2130969800, 2130969839 };

	public static final int[] IDS_v6 = { 2130969246 };

	public static final int[] IDS_x6 = { 2130968705 };

	/**
	 * 13 entries, indexes 0 to 12.
	 */
	public static final int[] IDS_z6 = { 16842804, 16843087, 16843088,
			2130968673, 2130968987, 2130968990, 2130969051, 2130969169,
			2130969200, 2130969568, 2130969861, 2130969862, 2130970022 };

	/**
	 * 29 entries, seven of them from the smaller range.
	 */
	public static final int[] IDS_A6 = { 16842804, 16842970, 16843039,
			16843087, 16843088, 16843296, 16843364, 2130968639, 2130968640,
			2130968655, 2130968663, 2130968673, 2130968835, 2130968917,
			2130968989, 2130969186, 2130969192, 2130969200, 2130969224,
			2130969302, 2130969664, 2130969665, 2130969712, 2130969713,
			2130969714, 2130969868, 2130969877, 2130970089, 2130970104 };

	/**
	 * Ten entries: 2130968947 to 2130968957 with 2130968952 left out, so index 5 holds 2130968953.
	 */
	public static final int[] IDS_B6 = { 2130968947, 2130968948, 2130968949,
			2130968950, 2130968951, 2130968953, 2130968954, 2130968955,
			2130968956, 2130968957 };

	/**
	 * 11 entries; 2130968934 to 2130968940 run without a gap, while IDS_N0 holds only five of
	 * those seven.
	 */
	public static final int[] IDS_M6 = { 2130968934, 2130968935, 2130968936,
			2130968937, 2130968938, 2130968939, 2130968940, 2130969727,
			2130969735, 2130969861, 2130969862 };

	/**
	 * Eight entries, the first four identical to the first four of IDS_n0.
	 */
	public static final int[] IDS_N6 = { 16843039, 16843040, 16843840,
			2130968673, 2130968700, 2130968946, 2130969727, 2130969735 };

	/**
	 * 30 entries, indexes 0 to 29; it ends with 2130970060 to 2130970062, and that last value also
	 * closes IDS_U2.
	 */
	public static final int[] IDS_T6 = { 16842766, 16842788, 16843078,
			16843486, 16843487, 2130969190, 2130969191, 2130969291,
			2130969292, 2130969510, 2130969995, 2130969996, 2130969997,
			2130970002, 2130970003, 2130970004, 2130970008, 2130970009,
			2130970010, 2130970011, 2130970012, 2130970016, 2130970017,
			2130970018, 2130970053, 2130970054, 2130970055, 2130970060,
			2130970061, 2130970062 };

	/**
	 * Three consecutive values, 2130969797 to 2130969799.
	 */
	public static final int[] IDS_U6 = { 2130969797, 2130969798, 2130969799 };

	/**
	 * Ten entries, ending with the 2130969727 and 2130969735 pair.
	 */
	public static final int[] IDS_V6 = { 16843039, 2130968613, 2130968642,
			2130968670, 2130968673, 2130968674, 2130969051, 2130969489,
			2130969727, 2130969735 };

	public static final int[] IDS_g7 = { 16842930, 16843126, 16843131,
			16843362, 2130969640 };

	/**
	 * Two entries; the second, 2130968925, also opens IDS_K9.
	 */
	public static final int[] IDS_h7 = { 16842960, 2130968925 };

	/**
	 * The same six values, in the same order, as IDS_h.
	 */
	public static final int[] IDS_i7 = { 16843036, 16843156, 16843157,
			16843158, 16843532, 16843533 };

	/**
	 * Single entry, the second value of IDS_i.
	 */
	public static final int[] IDS_j7 = { 16843161 };

	public static final int[] IDS_k7 = { 2130968991 };

	/**
	 * 14 entries; 2130970005 to 2130970007 are consecutive.
	 */
	public static final int[] IDS_l7 = { 16843044, 16843045, 16843074,
			2130969772, 2130969831, 2130969884, 2130969885, 2130969889,
			2130970005, 2130970006, 2130970007, 2130970052, 2130970064,
			2130970065 };

	/**
	 * Single entry, the value that also closes IDS_m4 and IDS_z4.
	 */
	public static final int[] IDS_m7 = { 2130970090 };

	/**
	 * Three entries from the smaller range.
	 */
	public static final int[] IDS_o7 = { 16842754, 16842994, 16843087 };

	/**
	 * 27 entries from 2130969892 to 2130969920 with 2130969914 and 2130969917 left out, so up to
	 * index 21 the entry is 2130969892 plus its index, but index 22 holds 2130969915.
	 */
	public static final int[] IDS_p7 = { 2130969892, 2130969893, 2130969894,
			2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
			2130969900, 2130969901, 2130969902, 2130969903, 2130969904,
			2130969905, 2130969906, 2130969907, 2130969908, 2130969909,
			2130969910, 2130969911, 2130969912, 2130969913, 2130969915,
			2130969916, 2130969918, 2130969919, 2130969920 };

	/**
	 * 16 entries: twelve from the smaller range, then four that match the end of IDS_D.
	 */
	public static final int[] IDS_R7 = { 16842901, 16842902, 16842903,
			16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969157, 2130969166, 2130969926,
			2130969982 };

	public static final int[] IDS_f8 = { 2130969977 };

	/**
	 * 74 entries, so indexes 0 to 73 are valid; of the arrays with room for index 73 this is the
	 * shortest.
	 */
	public static final int[] IDS_h8 = { 16842766, 16842906, 16843039,
			16843071, 16843088, 16843095, 16843098, 2130968722, 2130968723,
			2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
			2130968729, 2130968730, 2130968731, 2130968732, 2130968958,
			2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
			2130968966, 2130968967, 2130969059, 2130969060, 2130969061,
			2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
			2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
			2130969079, 2130969081, 2130969082, 2130969086, 2130969194,
			2130969195, 2130969196, 2130969197, 2130969206, 2130969207,
			2130969208, 2130969209, 2130969606, 2130969607, 2130969608,
			2130969609, 2130969610, 2130969625, 2130969626, 2130969627,
			2130969653, 2130969654, 2130969655, 2130969727, 2130969735,
			2130969842, 2130969843, 2130969844, 2130969845, 2130969846,
			2130969847, 2130969848, 2130969874, 2130969875, 2130969876 };

	/**
	 * Three entries; 2130969067 and 2130969068 are consecutive.
	 */
	public static final int[] IDS_C9 = { 16842804, 2130969067, 2130969068 };

	/**
	 * 30 entries; 2130968928 to 2130968933 also appear, as the same consecutive run, in IDS_a.
	 */
	public static final int[] IDS_G9 = { 16842927, 16843072, 2130968745,
			2130968843, 2130968844, 2130968928, 2130968929, 2130968930,
			2130968931, 2130968932, 2130968933, 2130969408, 2130969410,
			2130969490, 2130969501, 2130969566, 2130969567, 2130969640,
			2130969869, 2130969871, 2130969872, 2130970023, 2130970027,
			2130970028, 2130970029, 2130970030, 2130970031, 2130970032,
			2130970034, 2130970035 };

	/**
	 * Nine entries, seven from the smaller range.
	 */
	public static final int[] IDS_H9 = { 16842804, 16842904, 16842965,
			16842998, 16843071, 16843072, 16843087, 2130968673, 2130969768 };

	/**
	 * 12 entries, every one of which also appears in IDS_M2.
	 */
	public static final int[] IDS_I9 = { 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130970066 };

	/**
	 * 11 entries, indexes 0 to 10.
	 */
	public static final int[] IDS_J9 = { 16842960, 2130968661, 2130968921,
			2130968922, 2130969045, 2130969304, 2130969555, 2130969611,
			2130969840, 2130970067, 2130970069 };

	/**
	 * Five entries; 2130969685 to 2130969688 are consecutive.
	 */
	public static final int[] IDS_K9 = { 2130968925, 2130969685, 2130969686,
			2130969687, 2130969688 };

	/**
	 * Five entries: two from the smaller range, then three from the larger.
	 */
	public static final int[] IDS_L9 = { 16842752, 16842970, 2130969595,
			2130969598, 2130969993 };

	/**
	 * Three entries, all three of which also appear in IDS_g3.
	 */
	public static final int[] IDS_M9 = { 16842964, 2130968673, 2130968674 };

	/**
	 * Single entry, 16842948, which also opens IDS_U1, IDS_V1, IDS_X1, IDS_R2 and IDS_t6.
	 */
	public static final int[] IDS_N9 = { 16842948 };

	/**
	 * Three entries from the smaller range.
	 */
	public static final int[] IDS_O9 = { 16842960, 16842994, 16842995 };
}
