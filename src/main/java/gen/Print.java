/*
 * Turns a game data tree into text by letting a DemeterF Traversal walk it with this object as the
 * function object. Each combine overload receives a node plus the already printed token lists
 * (_LT) of its fields and returns a new token list. Leaves such as numbers, strings, ident and
 * verbatim become single text tokens, while composite nodes wrap their children's tokens in
 * keywords, brackets and spaces. PrintM then renders the finished list through _LT.toString, which
 * folds the tokens with _F to apply newline and indent markers.
 */
package gen;

import edu.neu.ccs.demeterf.Control;
import edu.neu.ccs.demeterf.ID;
import edu.neu.ccs.demeterf.Traversal;
import edu.neu.ccs.demeterf.demfgen.lib.Cons;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;
import edu.neu.ccs.demeterf.demfgen.lib.verbatim;

public class Print extends ID {

	/**
	 * Folds a token list left to right into a string, keeping the current indent depth in idt; a
	 * fresh _F per render means every render starts at depth zero.
	 */
	public static class _F extends List.Fold<_T,String>{
		int idt = 0;
		public String fold(_T i, String v){
		// Markers are compared by identity with their singletons, so only _P.p, _M.m and _N.n act
		// as markers; any other token is cast to _S and its text is appended.
		if (i == _P.p){
			this.plus();
		} else if (i == _M.m){
					this.minus();
		} else if (i == _N.n){
					v = v + "\n" + indent(); 
		} else {
            _S s = (_S) i;
			v = v +  s.s;
		}
		return v;
	}
	
	void plus(){
		idt++;
	}
		
	void minus(){
		idt--;	
	}
	
	String indent(){
	   return indent(idt);
	}
	
	/**
	 * Builds three spaces per level recursively, for example 2 gives six spaces; zero or a
	 * negative depth gives an empty string.
	 */
	static String indent(int i){
   	return i <= 0 ? "" : "   " + indent(i-1);   
	}
}

/**
 * Entry point: the traversal result for the root is the root's _LT, whose toString produces the
 * final text.
 */
public static String PrintM(Object a){
return ((_LT) new Traversal(new Print(), Control.builtins()).traverse(a)).toString();
}


 /**
  * Primitive leaves start from the shared static empty list and append one text token with the
  * value's string form, for example int 5 gives "5".
  */
 _LT combine(byte x){
 return ( 
 this.empty.append(new _S(new Byte(x).toString())));
 }
 
 _LT combine(short x){
 return ( 
 this.empty.append(new _S(new Short(x).toString())));
 }
 
 _LT combine(int x){
 return ( 
 this.empty.append(new _S(new Integer(x).toString())));
 }
 
 _LT combine(long x){
 return ( 
 this.empty.append(new _S(new Long(x).toString())));
 }
 
 _LT combine(float x){
 return ( 
 this.empty.append(new _S(new Float(x).toString())));
 }
 
 _LT combine(double x){
 return ( 
 this.empty.append(new _S(new Double(x).toString())));
 }
 
 _LT combine(char x){
 return ( 
 this.empty.append(new _S(new Character(x).toString())));
 }
 
 _LT combine(boolean x){
 return ( 
 this.empty.append(new _S(new Boolean(x).toString())));
 }
 
 /**
  * Strings are printed between double quotes exactly as they are, so "ab" prints as "\"ab\"".
  */
 _LT combine(String x){
 return ( 
 this.empty.append(new _S("\"" + x + "\"")));
 }
 
 _LT combine(ident x){
 return ( 
 this.empty.append(new _S(String.valueOf(x))));
 }
 
 _LT combine(verbatim x){
 return ( 
 this.empty.append(new _S(String.valueOf(x))));
 }
 

/**
 * Token list wrapper; push, both appends and the constructors return a new _LT around the list the
 * underlying List operation returns.
 */
public static class _LT{
   List<_T> l;
   
   public _LT(){
   l = new Empty();
   }
   
   public _LT(List<_T> ll){
   l = ll;
   }
   
   public _LT push(_T t){
   return new _LT(l.push(t));
   }
   
   public _LT append(_T t){
   return new _LT(l.append(t));
   }
   
   public _LT append(_LT t){
   return new _LT(l.append(t.l));
   }
   /**
    * A new _F is created on each call, so indentation state never carries over between renders.
    */
   public String toString(){
   return (String) l.fold(new _F(), "");
   }
}

 /**
  * Shared starting point for the leaf combines; they only call append on it, which returns a new
  * _LT.
  */
 static _LT empty = new _LT();

 public static class _T{
 }
  
 public static class _P extends _T {
 public static _P p = new _P();
 }
  
 public static class _M extends _T {
 public static _M m = new _M();
 }
  
 public static class _N extends _T {
 public static _N n = new _N();
 }
  
 public static class _S extends _T{
 public String s;
 public _S(String ss){s = ss;}
 }
  



  
_LT combine(TypeInstance _h_, _LT r){
return(
new _LT()
.append(r) )
;}


  
_LT combine(IntermediateProduct _h_, _LT assignment){
return(
new _LT()
.append(new _S ( "(assignment:" ))
.append(assignment)
.append(new _S ( ")" )) )
;}


  
_LT combine(RawMaterialInstance _h_, _LT cs){
return(
new _LT()
.append(cs) )
;}


  
/**
 * Weight, relation number and variables are appended in field order, and the trailing _N marker
 * ends each constraint with a newline plus the current indentation.
 */
_LT combine(Constraint _h_, _LT w, _LT r, _LT vs){
return(
new _LT()
.append(w)
.append(r)
.append(vs)
.append(_N.n) )
;}


  
/**
 * With v printed as "5" this yields "5: ", so a constraint reads like "5: 3 x y " before its
 * newline.
 */
_LT combine(Weight _h_, _LT v){
return(
new _LT()
.append(v)
.append(new _S ( ":" ))
.append(new _S ( " " )) )
;}


  
_LT combine(RelationNr _h_, _LT v){
return(
new _LT()
.append(v)
.append(new _S ( " " )) )
;}


  
_LT combine(Variable _h_, _LT v){
return(
new _LT()
.append(v)
.append(new _S ( " " )) )
;}


  
_LT combine(Predicate _h_, _LT pred){
return(
new _LT()
.append(pred) )
;}


  
_LT combine(Assignment _h_, _LT literals){
return(
new _LT()
.append(new _S ( "[" ))
.append(literals)
.append(new _S ( "]" )) )
;}


  
_LT combine(Literal _h_, _LT value, _LT var){
return(
new _LT()
.append(new _S ( " " ))
.append(value)
.append(new _S ( " " ))
.append(var)
.append(new _S ( " " )) )
;}


  
/**
 * Pos contributes no text while Neg contributes "!", so only a negative sign is visible in front
 * of what follows.
 */
_LT combine(Pos _h_){
return(
new _LT() )
;}


  
_LT combine(Neg _h_){
return(
new _LT()
.append(new _S ( "!" )) )
;}


  
_LT combine(Price _h_, _LT val){
return(
new _LT()
.append(val) )
;}


  
_LT combine(Quality _h_, _LT val){
return(
new _LT()
.append(val) )
;}


  
_LT combine(PlayerID _h_, _LT id){
return(
new _LT()
.append(id) )
;}


  
_LT combine(Player _h_, _LT id, _LT name){
return(
new _LT()
.append(new _S ( "player" ))
.append(new _S ( " " ))
.append(id)
.append(new _S ( " " ))
.append(name) )
;}


  
_LT combine(Type _h_, _LT instances){
return(
new _LT()
.append(new _S ( "type" ))
.append(new _S ( "[" ))
.append(instances)
.append(new _S ( "]" )) )
;}


  
/**
 * Fields are separated by single spaces inside "deriv[...]"; an absent option prints as an empty
 * list, so None for optbuyer leaves two adjacent spaces.
 */
_LT combine(Derivative _h_, _LT name, _LT seller, _LT optbuyer, _LT price, _LT type, _LT optraw, _LT optfinished){
return(
new _LT()
.append(new _S ( "deriv[" ))
.append(name)
.append(new _S ( " " ))
.append(seller)
.append(new _S ( " " ))
.append(optbuyer)
.append(new _S ( " " ))
.append(price)
.append(new _S ( " " ))
.append(type)
.append(new _S ( " " ))
.append(optraw)
.append(new _S ( " " ))
.append(optfinished)
.append(new _S ( "]" )) )
;}


  
_LT combine(RawMaterial _h_, _LT instance){
return(
new _LT()
.append(new _S ( "rm[" ))
.append(instance)
.append(new _S ( "]" )) )
;}


  
_LT combine(FinishedProduct _h_, _LT ip, _LT quality){
return(
new _LT()
.append(new _S ( "finish[" ))
.append(ip)
.append(new _S ( " " ))
.append(quality)
.append(new _S ( "]" )) )
;}


  
_LT combine(History _h_, _LT rounds){
return(
new _LT()
.append(new _S ( "history[" ))
.append(rounds)
.append(new _S ( "]" )) )
;}


  
_LT combine(Round _h_, _LT num, _LT ptransactions){
return(
new _LT()
.append(new _S ( "round" ))
.append(new _S ( " " ))
.append(num)
.append(new _S ( " " ))
.append(new _S ( "[" ))
.append(ptransactions)
.append(new _S ( "]" )) )
;}


  
_LT combine(PlayerTransaction _h_, _LT player, _LT transactions){
return(
new _LT()
.append(new _S ( "ptrans[" ))
.append(player)
.append(new _S ( " " ))
.append(transactions)
.append(new _S ( "]" )) )
;}


  
_LT combine(Transaction _h_, _LT ttype, _LT deriv){
return(
new _LT()
.append(new _S ( "trans[" ))
.append(ttype)
.append(new _S ( " " ))
.append(deriv)
.append(new _S ( "]" )) )
;}


  
_LT combine(Buy _h_){
return(
new _LT()
.append(new _S ( "BUY" )) )
;}


  
_LT combine(Create _h_){
return(
new _LT()
.append(new _S ( "CREATE" )) )
;}


  
_LT combine(Reoffer _h_){
return(
new _LT()
.append(new _S ( "REOFFER" )) )
;}


  
_LT combine(Deliver _h_){
return(
new _LT()
.append(new _S ( "DELIVER" )) )
;}


  
_LT combine(Finish _h_){
return(
new _LT()
.append(new _S ( "FINISH" )) )
;}


  
_LT combine(Players _h_, _LT players){
return(
new _LT()
.append(new _S ( "players[" ))
.append(players)
.append(new _S ( "]" )) )
;}


  
/**
 * Pairs are padded with a space on both ends, which also separates consecutive pairs when a list
 * concatenates them.
 */
_LT combine(Pair _h_, _LT a, _LT b){
return(
new _LT()
.append(new _S ( " " ))
.append(a)
.append(new _S ( " " ))
.append(b)
.append(new _S ( " " )) )
;}


  
_LT combine(Accounts _h_, _LT accounts){
return(
new _LT()
.append(new _S ( "accounts[" ))
.append(accounts)
.append(new _S ( "]" )) )
;}


  
_LT combine(Store _h_, _LT stores){
return(
new _LT()
.append(new _S ( "store[" ))
.append(stores)
.append(new _S ( "]" )) )
;}


  
_LT combine(PlayerStore _h_, _LT forSale, _LT bought){
return(
new _LT()
.append(new _S ( "pstore" ))
.append(new _S ( " " ))
.append(new _S ( "forsale" ))
.append(new _S ( " " ))
.append(forSale)
.append(new _S ( " " ))
.append(new _S ( "bought" ))
.append(new _S ( " " ))
.append(bought) )
;}


  
/**
 * With values 100, 10, 60 and 1 this prints "Money:100 Rounds:10 Time:60 MinPriceDecrement:1".
 */
_LT combine(Config _h_, _LT Money, _LT Rounds, _LT Time, _LT MPD){
return(
new _LT()
.append(new _S ( "Money:" ))
.append(Money)
.append(new _S ( " " ))
.append(new _S ( "Rounds:" ))
.append(Rounds)
.append(new _S ( " " ))
.append(new _S ( "Time:" ))
.append(Time)
.append(new _S ( " " ))
.append(new _S ( "MinPriceDecrement:" ))
.append(MPD) )
;}


  
/**
 * List elements are concatenated with no separator of their own; any spacing comes from each
 * element's own combine.
 */
_LT combine(Cons _h_, _LT first, _LT rest){
return(
new _LT()
.append(first)
.append(rest) )
;}


  
_LT combine(Empty _h_){
return(
new _LT() )
;}


  
_LT combine(Some _h_, _LT just){
return(
new _LT()
.append(just) )
;}


  
/**
 * None and Empty both print nothing, so absent options and empty lists leave only the surrounding
 * text of their parent.
 */
_LT combine(None _h_){
return(
new _LT() )
;}

}
