/*
 * Regression driver for RelationNumberAnalyzer. makeTest builds a TypeInstance list from raw
 * numbers, runs getMasterList and getUniqueList on it as well as the reduce and optReduce
 * reductions, prints every list, and checks only the optReduce result against an expected string.
 * The additional tests call the int overload of reduce over strided ranges of 0..255 and only
 * print. Pass or fail is printed as Yes or No rather than asserted.
 */
package regression;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.RelationNr;
import gen.TypeInstance;

import utils.RelationNumberAnalyzer;

public class RelationNumberAnalyzerTS
{
    public static void makeTest(String name, int[] cases, String expected)
    {
        List<TypeInstance> start = List.create();
        for(int c : cases)
        {
            // Values outside 0..255 are skipped silently, as are values whose TypeInstance start
            // already contains, so each expected string must describe the filtered input.
            if(c >= 0 && c <= 255 && !start.contains(new TypeInstance(new RelationNr(c))))
            {
                start = start.push(new TypeInstance(new RelationNr(c)));
            }
        }
        // master is built first and feeds getUniqueList; reduce and optReduce each start again
        // from start, not from master.
        List<List<TypeInstance>> master = RelationNumberAnalyzer.getMasterList(start);
        List<TypeInstance> unique = RelationNumberAnalyzer.getUniqueList(master);
        List<TypeInstance> standard = RelationNumberAnalyzer.reduce(start);
        List<TypeInstance> optimal = RelationNumberAnalyzer.optReduce(start);
        System.out.println(name + ":");
        System.out.print("ORIGINAL - ");
        System.out.print("[ ");
        // start is printed reversed, while master, unique, standard and optimal are printed in
        // their own order.
        for(TypeInstance ti : start.reverse())
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.print("MASTER - ");
        System.out.print("[ ");
        for(List<TypeInstance> tiList : master)
        {
            System.out.print("[ ");
            for(TypeInstance ti : tiList)
            {
                System.out.print(ti.r.v + " ");
            }
            System.out.print("] ");
        }
        System.out.println("]");
        System.out.print("UNIQUE - ");
        System.out.print("[ ");
        for(TypeInstance ti : unique)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.print("STANDARD - ");
        System.out.print("[ ");
        for(TypeInstance ti : standard)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.print("OPTIMAL - ");
        System.out.print("[ ");
        for(TypeInstance ti : optimal)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        // Only optimal is compared; the other lists are printed for inspection. Element order
        // counts, because the match is exact string equality.
        compare(actualResult(optimal), expected);
        System.out.println();
        System.out.println();
        System.out.println("---------------");
        System.out.println();
    }

    private static void compare(String actual, String expected)
    {
        System.out.print("Does Actual = Expected? ");
        if(actual.equals(expected))
        {
            System.out.println("Yes");
        }
        else
        {
            System.out.println("No");
        }
    }

    /**
     * Builds the same "[ a b ]" form the expected strings use, each value followed by one space:
     * optimal holding 8 then 1 gives "[ 8 1 ]", which matches Example F, while 1 then 8 gives "[ 1
     * 8 ]" and reports No.
     */
    private static String actualResult(List<TypeInstance> optimal)
    {
        String finish = "[ ";
        for(TypeInstance ti : optimal)
        {
            finish += ti.r.v + " ";
        }
        finish += "]";
        return finish;
    }

    /**
     * Runs all eight sweeps in order and prints the closing separator that Test8 itself leaves
     * out.
     */
    public static void additionalTests()
    {
        System.out.println("---------------");
        Test1();
        Test2();
        Test3();
        Test4();
        Test5();
        Test6();
        Test7();
        Test8();
        System.out.println("---------------");
    }

    public static void showTest(int i)
    {
        // Any i outside 1..8 runs nothing and prints nothing.
        if(i == 1) Test1();
        if(i == 2) Test2();
        if(i == 3) Test3();
        if(i == 4) Test4();
        if(i == 5) Test5();
        if(i == 6) Test6();
        if(i == 7) Test7();
        if(i == 8) Test8();
    }

    private static void Test1()
    {
        System.out.println("Additional Test 1 : ");
        for(int i = 0; i < 256; i++)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test2()
    {
        System.out.println("Additional Test 2 : ");
        // Tests 2 through 8 each start at 2^k and step by 2^(k+1), so each covers the numbers
        // below 256 whose lowest set bit is bit k; here k = 0 gives the odd numbers 1, 3, 5, ...,
        // 255.
        for(int i = 1; i < 256; i += 2)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test3()
    {
        System.out.println("Additional Test 3 : ");
        for(int i = 2; i < 256; i += 4)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test4()
    {
        System.out.println("Additional Test 4 : ");
        for(int i = 4; i < 256; i += 8)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test5()
    {
        System.out.println("Additional Test 5 : ");
        for(int i = 8; i < 256; i += 16)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test6()
    {
        System.out.println("Additional Test 6 : ");
        for(int i = 16; i < 256; i += 32)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test7()
    {
        System.out.println("Additional Test 7 : ");
        for(int i = 32; i < 256; i += 64)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
        System.out.println("---------------");
    }

    private static void Test8()
    {
        System.out.println("Additional Test 8 : ");
        // With k = 6 this sweep yields only 64 and 192; 128, whose lowest set bit is bit 7, falls
        // in none of Tests 2 to 8 and is printed only by Test1.
        for(int i = 64; i < 256; i += 128)
        {
            System.out.println("Lowest Reduction For " + i + " = " + RelationNumberAnalyzer.reduce(i));
        }
    }

    public static void main(String[] args)
    {
        int[] a = {4,5,7};
        makeTest("Example A", a, "[ 4 ]");
        int[] b = {10,5,6};
        // Each expected string must match the exact spacing of actualResult and the order
        // optReduce returns, since no sorting happens before the comparison.
        makeTest("Example B", b, "[ 1 2 ]");
        int[] c = {20,24,18,17};
        makeTest("Example C", c, "[ 16 ]");
        int[] d = {17,1,23};
        makeTest("Example D", d, "[ 1 ]");
        int[] e = {18,22,2};
        makeTest("Example E", e, "[ 2 ]");
        int[] f = {3,136};
        makeTest("Example F", f, "[ 8 1 ]");
        int[] g = {85,170};
        makeTest("Example G", g, "[ 2 1 ]");
        int[] h = {6,24,1,224};
        makeTest("Example H", h, "[ 2 1 ]");
    }
}
