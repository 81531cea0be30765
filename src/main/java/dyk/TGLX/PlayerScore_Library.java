/*
 * Keeps one shared list of PlayerScore records, one per level index, and derives map positions
 * from the first record whose isOpen flag is false. rebuild fills the list with one record per
 * Level_Library level and opens the first, and check compares the two sizes. save and load
 * delegate to write and read, which use an int count followed by each record's own serialized
 * form. setToDefault empties the list and marks the saved data invalid.
 */
package dyk.TGLX;

import com.wiyun.engine.types.WYPoint;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import plib.PAndoridToolCase.ISaveable;

public class PlayerScore_Library implements IDSerialization,ISaveable{
	private static PlayerScore_Library _instance;
	ArrayList<PlayerScore> list =new ArrayList<PlayerScore>();
	
	/**
	 * Looks up by list position. This matches bianHao only because rebuild assigns each record its
	 * index and read keeps the stored order.
	 */
	public PlayerScore getPlayerScore(int bianHao){
		return list.get(bianHao);
	}

	
	/**
	 * Returns the Level_Library position of the first record in list order with isOpen false.
	 * Returns null when every record is open or the list is empty.
	 */
	public WYPoint getLatestPoint(){
		for (PlayerScore ps : list) {
			if(!ps.isOpen){
				float x = Level_Library.getInstance().getLevel(ps.bianHao).position.x;
				float y = Level_Library.getInstance().getLevel(ps.bianHao).position.y;
				return WYPoint.make(x, y);
			}
		}
		return null;
	}

	/**
	 * Remembers the point of each open record while scanning and returns the one just before the
	 * first record that is not open. For example, open, open, not open gives the point of index 1.
	 * If the first record is not open, p is still null; if all are open, null is returned too.
	 */
	public WYPoint getLatest2Point(){
		WYPoint p=null;
		for (PlayerScore ps : list) {
			if(!ps.isOpen){
				return p;
			}
			float x = Level_Library.getInstance().getLevel(ps.bianHao).position.x;
			float y = Level_Library.getInstance().getLevel(ps.bianHao).position.y;
			p =WYPoint.make(x, y);
		}
		return null;
	}
	
	/**
	 * Example: a first not-open record with bianHao 3 yields 2. When all are open it yields the
	 * last index, and an empty list yields -1.
	 */
	public int getLatestBianHao(){
		for (PlayerScore ps : list) {
			if(!ps.isOpen){
				 return ps.bianHao-1;
			}
		}
		return list.size()-1;
	}
	
	
	/**
	 * Appends to the current contents, so it expects an empty list, for example after
	 * setToDefault. With zero levels, getPlayerScore(0) throws IndexOutOfBoundsException.
	 */
	public void rebuild(){
		for(int i=0;i<Level_Library.getInstance().getListSize();i++){
			PlayerScore ps =new PlayerScore();
			ps.bianHao= i;
			list.add(ps);
		}
		getPlayerScore(0).isOpen=true;
	}
	
	public boolean check(){
		return list.size()==Level_Library.getInstance().getListSize();
	}
	

	public static PlayerScore_Library getInstance(){
		if(_instance==null){
			_instance=new PlayerScore_Library();
		}
		return _instance;
	}
	

	  /**
	   * Reads the count, then that many records from the underlying stream, appending them to
	   * whatever the list already holds. An IOException is printed and returns false, and records
	   * read before the error stay in the list.
	   */
	  @Override
	  public boolean read(InputStream stream){
	    	boolean readOk;
	    	DataInputStream din = new DataInputStream(stream);
	    	try {
	    		int size=din.readInt();
	    		for(int i=0;i<size;i++){
		    		PlayerScore pScore=new PlayerScore();
		    		pScore.read(stream);
		    		list.add(pScore);
	    		}
				readOk=true;
			} catch (IOException e) {
				e.printStackTrace();
				readOk=false;
			} 
	    	return readOk;
	    }
	    /**
	     * Mirror of read: an int count, then each record writes itself to the same stream.
	     */
	    @Override
	    public void write(OutputStream stream) throws IOException{
	    	DataOutputStream dout=new DataOutputStream(stream);
	    		dout.writeInt(list.size());
		    	for (PlayerScore pScore : list) {
		    		pScore.write(stream);
				}
	    }
	    boolean saveDataValid;
	    @Override
	    public void save(OutputStream stream) throws IOException {
	    	write(stream);
	    }
	    
	    /**
	     * saveDataValid records whether the last read completed without an IOException.
	     */
	    @Override
	    public boolean load(InputStream stream) {
	    	saveDataValid=read(stream);
	    	return saveDataValid;
	    }


		/**
		 * Does not rebuild, so check stays false until rebuild runs, unless Level_Library has no
		 * levels.
		 */
		@Override
		public void setToDefault() {
			saveDataValid=false;
			list.clear();
		}
	
}
