/*
 * Regression driver for RawMatBuilder: each case turns an int array into a Type, passes it through
 * washType, builds a RawMaterial from the washed Type and a Weight, then asks for symmetric and
 * asymmetric constraints of every washed instance. Nothing is asserted; results go to standard
 * output for a reader to compare with what they expect.
 */
package regression;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Constraint;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Type;
import gen.TypeInstance;
import gen.Weight;

import utils.RawMatBuilder;

public class RawMatBuilderTS
{
    /**
     * Each entry of t becomes one TypeInstance through push; no range check is made here, so
     * callers pass relation numbers exactly as they should reach RawMatBuilder.
     */
    public static void makeTest(String name, int t[], int w)
    {
        List<TypeInstance> tis = List.create();
        for(int i = 0; i < t.length; i++)
        {
            TypeInstance ti = new TypeInstance(new RelationNr(t[i]));
            tis = tis.push(ti);
        }
        Type t0 = new Type(tis);
        Weight w0 = new Weight(w);
        // buildRawMaterial and both constraint tests work on the washed t1, while t0 is kept only
        // to print the input beside it.
        Type t1 = RawMatBuilder.washType(t0);
        RawMaterial rm = RawMatBuilder.buildRawMaterial(t1, w0);
        System.out.println("---- " + name + " ----");
        System.out.print("Initial Type: ");
        System.out.print("[ ");
        for(TypeInstance ti : t0.instances)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.println();
        System.out.print("Clean Type: ");
        System.out.print("[ ");
        for(TypeInstance ti : t1.instances)
        {
            System.out.print(ti.r.v + " ");
        }
        System.out.println("]");
        System.out.println();
        System.out.println("RawMaterials: ");
        System.out.println();
        System.out.println(rm.print());
        System.out.println();
        System.out.println("Method test: getSymmetricConstraints ");
        System.out.println();
        // The constraint loops walk t1, so any instance that washType drops gets no constraint
        // output.
        for(TypeInstance ti : t1.instances)
        {
            Test1(ti, w0);
        }
        System.out.println();
        System.out.println("Method test: getAsymmetricConstraints ");
        System.out.println();
        for(TypeInstance ti : t1.instances)
        {
            Test2(ti, w0);
        }
        System.out.println("---------------");
        System.out.println();
    }

    public static void Test1(TypeInstance ti, Weight w)
    {
        // Every constraint in the returned list is printed; an empty list prints only the heading.
        List<Constraint> cs = RawMatBuilder.getSymmetricConstraints(ti, w);
        System.out.println("Symmetric Constraints:");
        for(Constraint c : cs)
        {
            System.out.println(c.print());
        }
    }

    public static void Test2(TypeInstance ti, Weight w)
    {
        System.out.println("-- Method Test: getAsymmetricConstraint -- ");
        Constraint c = RawMatBuilder.getAsymmetricConstraint(ti, w);
        System.out.println("Asymmetric Constraint:");
        System.out.println(c.print());
    }

    public static void main(String[] args)
    {
        // All three cases share weight 5 and use relation numbers within 0..255.
        int w = 5;
        int[] type0 = {1,4,32,199,222};
        int[] type1 = {2,8,71};
        int[] type2 = {16,128,229};
        makeTest("RawMatBuilder test a", type0, w);
        makeTest("RawMatBuilder test b", type1, w);
        makeTest("RawMatBuilder test c", type2, w);
    }
}
