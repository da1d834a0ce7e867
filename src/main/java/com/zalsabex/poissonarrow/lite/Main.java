/*
 * Builds the scrolling list of titled entries shown by this activity. Three parallel arrays are
 * filled by index: titles, icon resource ids and content HTML file names. Each title and icon pair
 * becomes a ListItem in items. ItemAdapter renders items through ItemViewHolder. ItemClickListener
 * gets the raw title list along with contentFiles, subtracts the header row, and either opens
 * Content for that index, shows the full-version dialog, or opens the market search for the last
 * entry. Every lookup is by index, so the three arrays must stay aligned whenever an entry is
 * added, removed or reordered.
 */
package com.zalsabex.poissonarrow.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * control the display of image and text of list view
 */
public class Main extends Activity {
		
	/**
	 * Created once items is filled; it keeps a reference to this activity and reads items on every
	 * getView call.
	 */
	private ItemAdapter adapter = null;
    /**
     * Holds the header row at position 0, followed by one row per entry of items.
     */
    private ListView listView;
    /**
     * Raw List of ListItem objects, package-visible because ItemAdapter reads it directly; its
     * order defines the row order below the header.
     */
    List items;
    /**
     * File names under the poisson asset folder, indexed like the title list; ItemClickListener
     * reads contentFiles[location] after removing the header offset, so a shifted entry opens the
     * wrong page.
     */
    String[] contentFiles = null; 
    
    // lite version: entries past index 10 are locked
    boolean fullVersion = false;

	/**
	 * Fills the three arrays, turns them into ListItems and wires up the list; this runs on each
	 * activity creation, so recreation rebuilds everything from scratch.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before the rest of the setup, as the platform requires the superclass call
		// during onCreate.
		super.onCreate(savedInstanceState);
		
		// The layout is set first; the findViewById calls below for the list view and header root
		// only find views after this.
		setContentView(R.layout.main);
		
		findViewById(R.id.maintitle);
		
		// Created before the adapter, because ItemAdapter hands this same list to its superclass
		// in its constructor.
		this.items = new ArrayList();
        
        /******* TITLE LIST *******/
        ArrayList<String> tl = new ArrayList<String>(); 
        
        // Index 0. Each title's position in tl is its key into imageResIds and contentFiles, and,
        // after the header offset, the index of the tapped row.
        tl.add("What is poison arrow");
        tl.add("T-junction");               
        tl.add("Hospital");    
        tl.add("Dead End");
        tl.add("Chimney");
        tl.add("Cemetery");
        tl.add("Funeral Parlor");
        tl.add("Curve");
        tl.add("Pond");
        tl.add("Center");
        // Index 10, the last entry that opens while fullVersion is false; from index 11 on,
        // ItemClickListener shows the full-version dialog instead.
        tl.add("Electrical Sub-Station");
        // Index 11: a tap on list position 12 becomes location 11, and since 11 > 10 with
        // fullVersion false, the dialog is shown.
        tl.add("Electrical Tower");
        tl.add("Transmission Tower");
        tl.add("Industrial Complex");
        tl.add("Old Building");
        tl.add("A Small Building");
        tl.add("Tallest Structure");
        tl.add("A Trees Growing");
        tl.add("Trees Close to Building");
        tl.add("Air Conditioning");
        tl.add("Neighbor's Gable");
        tl.add("Street Lamp");
        tl.add("Street Sign");
        tl.add("Water Tank");
        tl.add("Police Station");
        tl.add("Church");
        tl.add("Walls Cracks");    
        // Numbered titles such as Gate 1 to 3 are separate entries, each with its own icon and
        // page; titles need not be unique, since every lookup uses the index, not the text.
        tl.add("Gate 1");
        tl.add("Gate 2");
        tl.add("Gate 3");
        tl.add("Dilapidated Building");    
        tl.add("Roof");
        tl.add("Triangular");    
        tl.add("Electrical Line");
        tl.add("Electrical Poles");
        tl.add("Highways");    
        tl.add("River");
        tl.add("Curve Road");    
        tl.add("Scissor");
        tl.add("Mountain Building");
        tl.add("Suppressed Building");
        tl.add("Pylon Tower");
        tl.add("Road");
        tl.add("Creeping Plant");
        tl.add("Main Entrance 1");
        tl.add("Main Entrance 2");
        tl.add("Main Entrance 3");
        tl.add("Main Entrance 4");  
        tl.add("Main Entrance 5"); 
        tl.add("Main Entrance 6"); 
        tl.add("Main Entrance 7"); 
        tl.add("Main Entrance 8"); 
        tl.add("Main Entrance 9"); 
        tl.add("Car Park"); 
        tl.add("Corridors"); 
        tl.add("Main Entrance 10"); 
        tl.add("Rubbish Chute"); 
        tl.add("Edge Sha");
        tl.add("Occupants");
        tl.add("Main Entrance 11"); 
        tl.add("Main Entrance 12");     
        tl.add("Main Entrance 13");   
        tl.add("Main Entrance 14");  
        tl.add("Front Door 1");  
        tl.add("Front Door 2");    
        tl.add("Front Door 3");     
        tl.add("Front Door 4");    
        tl.add("Front Door 5");    
        tl.add("Gate 4");    
        tl.add("Gate 5");    
        tl.add("Gate 6");    
        tl.add("Main Entrance 15");    
        tl.add("Main Entrance 16");    
        tl.add("Main Entrance 17");    
        tl.add("Main Entrance 18");    
        tl.add("Main Entrance 19"); 
        tl.add("Living Room 1"); 
        tl.add("Living Room 2"); 
        tl.add("Living Room 3"); 
        tl.add("Living Room 4"); 
        tl.add("Living Room 5");            
        tl.add("Staircase 1");  
        tl.add("Staircase 2");  
        tl.add("Water Closet 1");
        tl.add("Water Closet 2");
        tl.add("Water Closet 3");
        tl.add("Stove 1");       
        tl.add("Stove 2");        
        tl.add("Stove 3");         
        tl.add("Stove 4");        
        tl.add("Stove 5"); 
        tl.add("Bedroom 1");          
        tl.add("Bedroom 2");          
        tl.add("Bedroom 3");         
        tl.add("Bedroom 4");          
        tl.add("Bedroom 5");        
        tl.add("Bed 1");        
        tl.add("Bed 2");        
        tl.add("Bed 3");          
        tl.add("Bed 4");         
        tl.add("Bed 5");          
        tl.add("Bed 6");        
        tl.add("Bed 7");        
        tl.add("Bed 8");        
        tl.add("Bed 9"); 
        tl.add("Bed 10");        
        tl.add("Bed 11");     
        tl.add("Bed 12");     
        tl.add("Altar 1");   
        tl.add("Altar 2"); 
        tl.add("Altar 3");         
        tl.add("Bed 13");    
        tl.add("Living Room 6");           
        // Index 113, the last entry: ItemClickListener checks items.size()-1 first and opens the
        // market search for it, so it never gets a content page, whatever fullVersion holds.
        tl.add("Other Interesting App");       
        
        /******* IMAGE LIST *******/
        int[] imageResIds = new int[tl.size()]; 
        // Icon names run one ahead of the index: index 0 takes arrow1_icn and index 112 takes
        // arrow113_icn. The array is sized from tl, so any slot left unassigned stays 0.
        imageResIds[0] = R.drawable.arrow1_icn;
        imageResIds[1] = R.drawable.arrow2_icn;
        imageResIds[2] = R.drawable.arrow3_icn;
        imageResIds[3] = R.drawable.arrow4_icn;
        imageResIds[4] = R.drawable.arrow5_icn;
        imageResIds[5] = R.drawable.arrow6_icn;
        imageResIds[6] = R.drawable.arrow7_icn;
        imageResIds[7] = R.drawable.arrow8_icn;
        imageResIds[8] = R.drawable.arrow9_icn;
        imageResIds[9] = R.drawable.arrow10_icn;
        imageResIds[10] = R.drawable.arrow11_icn;
        imageResIds[11] = R.drawable.arrow12_icn;
        imageResIds[12] = R.drawable.arrow13_icn;
        imageResIds[13] = R.drawable.arrow14_icn;
        imageResIds[14] = R.drawable.arrow15_icn;
        imageResIds[15] = R.drawable.arrow16_icn;
        imageResIds[16] = R.drawable.arrow17_icn;
        imageResIds[17] = R.drawable.arrow18_icn;
        imageResIds[18] = R.drawable.arrow19_icn;
        imageResIds[19] = R.drawable.arrow20_icn;
        imageResIds[20] = R.drawable.arrow21_icn;
        imageResIds[21] = R.drawable.arrow22_icn;
        imageResIds[22] = R.drawable.arrow23_icn;
        imageResIds[23] = R.drawable.arrow24_icn;
        imageResIds[24] = R.drawable.arrow25_icn;
        imageResIds[25] = R.drawable.arrow26_icn;
        imageResIds[26] = R.drawable.arrow27_icn;
        imageResIds[27] = R.drawable.arrow28_icn;
        imageResIds[28] = R.drawable.arrow29_icn;
        imageResIds[29] = R.drawable.arrow30_icn;
        imageResIds[30] = R.drawable.arrow31_icn;
        imageResIds[31] = R.drawable.arrow32_icn;
        imageResIds[32] = R.drawable.arrow33_icn;
        imageResIds[33] = R.drawable.arrow34_icn;
        imageResIds[34] = R.drawable.arrow35_icn;
        imageResIds[35] = R.drawable.arrow36_icn;
        imageResIds[36] = R.drawable.arrow37_icn;
        imageResIds[37] = R.drawable.arrow38_icn;
        imageResIds[38] = R.drawable.arrow39_icn;
        imageResIds[39] = R.drawable.arrow40_icn;
        imageResIds[40] = R.drawable.arrow41_icn;
        imageResIds[41] = R.drawable.arrow42_icn; 
        imageResIds[42] = R.drawable.arrow43_icn;
        imageResIds[43] = R.drawable.arrow44_icn;
        imageResIds[44] = R.drawable.arrow45_icn;
        imageResIds[45] = R.drawable.arrow46_icn;
        imageResIds[46] = R.drawable.arrow47_icn;
        imageResIds[47] = R.drawable.arrow48_icn;
        imageResIds[48] = R.drawable.arrow49_icn;
        imageResIds[49] = R.drawable.arrow50_icn;
        imageResIds[50] = R.drawable.arrow51_icn;
        imageResIds[51] = R.drawable.arrow52_icn;
        imageResIds[52] = R.drawable.arrow53_icn;
        imageResIds[53] = R.drawable.arrow54_icn;
        imageResIds[54] = R.drawable.arrow55_icn;
        imageResIds[55] = R.drawable.arrow56_icn; 
        imageResIds[56] = R.drawable.arrow57_icn;
        imageResIds[57] = R.drawable.arrow58_icn;
        imageResIds[58] = R.drawable.arrow59_icn;
        imageResIds[59] = R.drawable.arrow60_icn;
        imageResIds[60] = R.drawable.arrow61_icn;
        imageResIds[61] = R.drawable.arrow62_icn;
        imageResIds[62] = R.drawable.arrow63_icn;
        imageResIds[63] = R.drawable.arrow64_icn;
        imageResIds[64] = R.drawable.arrow65_icn;
        imageResIds[65] = R.drawable.arrow66_icn;
        imageResIds[66] = R.drawable.arrow67_icn;
        imageResIds[67] = R.drawable.arrow68_icn;
        imageResIds[68] = R.drawable.arrow69_icn;
        imageResIds[69] = R.drawable.arrow70_icn;
        imageResIds[70] = R.drawable.arrow71_icn;
        imageResIds[71] = R.drawable.arrow72_icn; 
        imageResIds[72] = R.drawable.arrow73_icn;
        imageResIds[73] = R.drawable.arrow74_icn;
        imageResIds[74] = R.drawable.arrow75_icn;
        imageResIds[75] = R.drawable.arrow76_icn;
        imageResIds[76] = R.drawable.arrow77_icn;
        imageResIds[77] = R.drawable.arrow78_icn;
        imageResIds[78] = R.drawable.arrow79_icn;
        imageResIds[79] = R.drawable.arrow80_icn;
        imageResIds[80] = R.drawable.arrow81_icn;
        imageResIds[81] = R.drawable.arrow82_icn;
        imageResIds[82] = R.drawable.arrow83_icn;
        imageResIds[83] = R.drawable.arrow84_icn;
        imageResIds[84] = R.drawable.arrow85_icn;
        imageResIds[85] = R.drawable.arrow86_icn;
        imageResIds[86] = R.drawable.arrow87_icn;
        imageResIds[87] = R.drawable.arrow88_icn; 
        imageResIds[88] = R.drawable.arrow89_icn;
        imageResIds[89] = R.drawable.arrow90_icn;
        imageResIds[90] = R.drawable.arrow91_icn;
        imageResIds[91] = R.drawable.arrow92_icn;
        imageResIds[92] = R.drawable.arrow93_icn;
        imageResIds[93] = R.drawable.arrow94_icn;
        imageResIds[94] = R.drawable.arrow95_icn;
        imageResIds[95] = R.drawable.arrow96_icn;
        imageResIds[96] = R.drawable.arrow97_icn;
        imageResIds[97] = R.drawable.arrow98_icn;
        imageResIds[98] = R.drawable.arrow99_icn;		
        imageResIds[99] = R.drawable.arrow100_icn;
        imageResIds[100] = R.drawable.arrow101_icn;
        imageResIds[101] = R.drawable.arrow102_icn;
        imageResIds[102] = R.drawable.arrow103_icn;
        imageResIds[103] = R.drawable.arrow104_icn;
        imageResIds[104] = R.drawable.arrow105_icn;
        imageResIds[105] = R.drawable.arrow106_icn;
        imageResIds[106] = R.drawable.arrow107_icn; 
        imageResIds[107] = R.drawable.arrow108_icn;
        imageResIds[108] = R.drawable.arrow109_icn;
        imageResIds[109] = R.drawable.arrow110_icn;
        imageResIds[110] = R.drawable.arrow111_icn;
        imageResIds[111] = R.drawable.arrow112_icn;
        // Index 112 is the last entry with an arrow icon; the next slot belongs to the final link
        // entry.
        imageResIds[112] = R.drawable.arrow113_icn;
        
        // The final entry's icon; its index must equal tl.size()-1, the same position
        // ItemClickListener treats as the market link.
        imageResIds[113] = R.drawable.otherinterestingapp_icn;
        
        // Build the content html filenames
        contentFiles = new String[tl.size()];
        // Index 0 has its own name; from index 1 on, the file name is the index padded to two
        // digits, so 7 gives 07.html and 100 gives 100.html.
        contentFiles[0] = "00_what_is.html";
        contentFiles[1] = "01.html";
        contentFiles[2] = "02.html";
        contentFiles[3] = "03.html";
        contentFiles[4] = "04.html";
        contentFiles[5] = "05.html";
        contentFiles[6] = "06.html";
        contentFiles[7] = "07.html";
        contentFiles[8] = "08.html";
        contentFiles[9] = "09.html";        
        contentFiles[10] = "10.html";
        // From index 11 on, these pages open only while fullVersion is true, because
        // ItemClickListener otherwise locks locations above 10.
        contentFiles[11] = "11.html";
    	contentFiles[12] = "12.html";
    	contentFiles[13] = "13.html";
    	contentFiles[14] = "14.html";
    	contentFiles[15] = "15.html";
		contentFiles[16] = "16.html";
		contentFiles[17] = "17.html";
		contentFiles[18] = "18.html";
		contentFiles[19] = "19.html";        
        contentFiles[20] = "20.html";
        contentFiles[21] = "21.html";
		contentFiles[22] = "22.html";
		contentFiles[23] = "23.html";
		contentFiles[24] = "24.html";
		contentFiles[25] = "25.html";
		contentFiles[26] = "26.html";
		contentFiles[27] = "27.html";         
        contentFiles[28] = "28.html";
        contentFiles[29] = "29.html";
        contentFiles[30] = "30.html";
        contentFiles[31] = "31.html";
        contentFiles[32] = "32.html";        
        contentFiles[33] = "33.html";        
        contentFiles[34] = "34.html";
        contentFiles[35] = "35.html";
        contentFiles[36] = "36.html";
        contentFiles[37] = "37.html";      
        contentFiles[38] = "38.html";        
        contentFiles[39] = "39.html";         
        contentFiles[40] = "40.html";         
        contentFiles[41] = "41.html";         
        contentFiles[42] = "42.html";        
        contentFiles[43] = "43.html";          
        contentFiles[44] = "44.html";                
        contentFiles[45] = "45.html";        
        contentFiles[46] = "46.html"; 
        contentFiles[47] = "47.html";         
        contentFiles[48] = "48.html";        
        contentFiles[49] = "49.html";        
        contentFiles[50] = "50.html";          
        contentFiles[51] = "51.html";        
        contentFiles[52] = "52.html";          
        contentFiles[53] = "53.html";        
        contentFiles[54] = "54.html";          
        contentFiles[55] = "55.html";        
        contentFiles[56] = "56.html";          
        contentFiles[57] = "57.html";        
        contentFiles[58] = "58.html";          
        contentFiles[59] = "59.html";        
        contentFiles[60] = "60.html";          
        contentFiles[61] = "61.html";        
        contentFiles[62] = "62.html";          
        contentFiles[63] = "63.html";        
        contentFiles[64] = "64.html";          
        contentFiles[65] = "65.html";        
        contentFiles[66] = "66.html";        
        contentFiles[67] = "67.html";          
        contentFiles[68] = "68.html";        
        contentFiles[69] = "69.html";        
        contentFiles[70] = "70.html";          
        contentFiles[71] = "71.html";        
        contentFiles[72] = "72.html";          
        contentFiles[73] = "73.html";        
        contentFiles[74] = "74.html";          
        contentFiles[75] = "75.html";        
        contentFiles[76] = "76.html";          
        contentFiles[77] = "77.html";        
        contentFiles[78] = "78.html";          
        contentFiles[79] = "79.html";        
        contentFiles[80] = "80.html";          
        contentFiles[81] = "81.html";        
        contentFiles[82] = "82.html";        
        contentFiles[83] = "83.html";          
        contentFiles[84] = "84.html";        
        contentFiles[85] = "85.html";        
        contentFiles[86] = "86.html";          
        contentFiles[87] = "87.html";        
        contentFiles[88] = "88.html";          
        contentFiles[89] = "89.html";        
        contentFiles[90] = "90.html";          
        contentFiles[91] = "91.html";        
        contentFiles[92] = "92.html";          
        contentFiles[93] = "93.html";        
        contentFiles[94] = "94.html";          
        contentFiles[95] = "95.html";        
        contentFiles[96] = "96.html";          
        contentFiles[97] = "97.html";        
        contentFiles[98] = "98.html";        
        contentFiles[99] = "99.html";          
        contentFiles[100] = "100.html";        
        contentFiles[101] = "101.html";          
        contentFiles[102] = "102.html";        
        contentFiles[103] = "103.html";          
        contentFiles[104] = "104.html";        
        contentFiles[105] = "105.html";          
        contentFiles[106] = "106.html";        
        contentFiles[107] = "107.html";          
        contentFiles[108] = "108.html";        
        contentFiles[109] = "109.html";        
        contentFiles[110] = "110.html";          
        contentFiles[111] = "111.html";        
        // The last assigned slot is 112; contentFiles[113] stays null and is never read, because
        // index 113 takes the market branch before any content lookup.
        contentFiles[112] = "112.html";          
                                                                                
		// Pairs tl[i] with imageResIds[i] for every title (i <= size-1 is the same bound as i <
		// size), so items ends up with the same length and order as tl.
		for (int i=0; i<=tl.size()-1; i++) {
			ListItem item = new ListItem();
			item.setTitle(tl.get(i));
			// ItemViewHolder.bind later shows this id as the row icon and the title as the row
			// text.
			item.setIconRes(imageResIds[i]);
			// Appended in title order, so items.get(i) is the ListItem built from tl.get(i).
			this.items.add(item);
		}

		// Needs both items and this activity's layout inflater; it inflates rowitemlayout for each
		// new row.
		this.adapter = new ItemAdapter(this);

		this.listView = (ListView)this.findViewById(R.id.listview);
		
	    LayoutInflater inflater = this.getLayoutInflater();
	    // The header is inflated from its own layout and becomes list position 0, which is why
	    // every click position is one higher than the index into tl.
	    View listHeaderView = inflater.inflate(R.layout.mainlistheader, (ViewGroup)this.findViewById(R.id.centerrowitemlayout));
	    // Null data and isSelectable false keep the header from being selected as an item; it is
	    // added before setAdapter because older platform releases reject header views added
	    // afterwards.
	    this.listView.addHeaderView(listHeaderView, null, false);
		// The ListView wraps this adapter together with the header, so ItemAdapter.getView
		// receives positions without the header offset, while click positions include it.
		this.listView.setAdapter(adapter);	
		// Receives tl rather than items, so it reads String titles for the Content extras; tl and
		// items have the same length, which keeps its last-entry check aligned.
		this.listView.setOnItemClickListener(new ItemClickListener(this, tl));		
	}
}
