/*
 * Regression driver for TypeCreator.createType: three Types are created, their relation numbers
 * printed, and each is then run through compare, which prints OK or FAILED for three properties in
 * turn. Results are text only, and a failed check does not stop the run.
 */
package regression;

import gen.Type;
import gen.TypeInstance;

import utils.TypeCreator;

public class TypeCreatorTS
{
    public static void makeTest(String name)
    {
        // The three Types come from separate calls that take no arguments, so any difference
        // between them comes from createType itself.
        Type t0 = TypeCreator.createType();
        Type t1 = TypeCreator.createType();
        Type t2 = TypeCreator.createType();
        System.out.println(name + ":");
        System.out.print("Contents of First Type: ");
        System.out.print("[ ");
        for(TypeInstance ti : t0.instances)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.print("Contents of Second Type: ");
        System.out.print("[ ");
        for(TypeInstance ti : t1.instances)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.print("Contents of Third Type: ");
        System.out.print("[ ");
        for(TypeInstance ti : t2.instances)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.println();
        System.out.println("---------------");
        System.out.println();
        compare(t0);
        System.out.println();
        compare(t1);
        System.out.println();
        compare(t2);
        System.out.println("---------------");
    }

    public static void Test1(Type t)
    {
        int ACTUAL_1 = 8;
        System.out.print("Type Length: ");
        // Passes for lengths up to 7; a Type with exactly 8 instances reports FAILED.
        if(t.instances.length() < ACTUAL_1)
        {
            System.out.println("OK");
        }
        else
        {
            System.out.println("FAILED");
        }
    }

    public static void Test2(Type t)
    {
        int ACTUAL_2 = 0;
        System.out.print("Non-Empty: ");
        // An empty Type is the only case that fails here.
        if(t.instances.length() > ACTUAL_2)
        {
            System.out.println("OK");
        }
        else
        {
            System.out.println("FAILED");
        }
    }

    public static void Test3(Type t)
    {
        int ACTUAL_3_A[] = {2,4,16};
        int ACTUAL_3_B[] = {8,32,64};
        boolean check_1 = false;
        boolean check_2 = false;
        String result_1 = "FAILED", result_2 = "FAILED";
        // For each instance the loop pairs index i of both arrays, and the else branch is reached
        // only when the value misses ACTUAL_3_A[i]. check_1 becomes true if any instance is 2, 4
        // or 16, and check_2 if any is 8, 32 or 64: a Type [2, 64] passes both, while [1, 128]
        // fails both.
        for(TypeInstance ti : t.instances)
        {
            for(int i = 0; i < ACTUAL_3_A.length; i++)
            {
                if(ACTUAL_3_A[i] == ti.r.v)
                {
                    check_1 = true;
                    result_1 = "OK";
                }
                else if(ACTUAL_3_B[i] == ti.r.v)
                {
                    check_2 = true;
                    result_2 = "OK";
                }
            }
        }
        System.out.println();
        System.out.println("---- Base Case Combonations ----");
        System.out.println("Single-Column: " + result_1);
        System.out.println("Dual-Column: " + result_2);
        System.out.print("Base Cases Covered: ");
        // Overall success needs one value from each group; a value from only one group prints
        // FAILED.
        if(check_1 && check_2)
        {
            System.out.println("OK");
        }
        else
        {
            System.out.println("FAILED");
        }
    }

    public static void compare(Type t)
    {
        // The three checks are independent and all run, in this order.
        Test1(t);
        Test2(t);
        Test3(t);
    }

    public static void main(String[] args)
    {
        makeTest("TypeCreator Regression Test");
    }
}
