/*
 * Starts the library's example. main registers console logging, reads the resources and properties
 * from the example folder, describes the application, then builds and shows the window on the
 * event dispatch thread. show fills one left-aligned flow panel with the components. It builds
 * actions that share the properties model, one page-format holder and the frame, and hangs them in
 * three menus. Closing the window runs the exit action, and the look and feel and bounds found in
 * the properties are applied before the frame is shown.
 */
import com.daltevex.application.ApplicationModel;
import com.daltevex.application.SimpleApplicationModel;
import com.daltevex.combobox.MColorComboBox;
import com.daltevex.combobox.MFontComboBox;
import com.daltevex.combobox.MListComboBox;
import com.daltevex.combobox.MMultiSelectListComboBox;
import com.daltevex.common.logging.Logging;
import com.daltevex.common.properties.SimpleProperty;
import com.daltevex.license.LicenseModel;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesModel;
import com.daltevex.swing.MColorComboBoxEditor;
import com.daltevex.swing.MColorComboBoxRenderer;
import com.daltevex.swing.MColorPopupPanel;
import com.daltevex.swing.MComboBox;
import com.daltevex.swing.MDropDownButton;
import com.daltevex.swing.MSwitchButton;
import com.daltevex.util.java2d.RenderingHintsModel;
import com.daltevex.util.logging.ConsoleLoggingOutput;
import com.daltevex.util.swing.action.AboutAction;
import com.daltevex.util.swing.action.EditPropertiesAction;
import com.daltevex.util.swing.action.ExitAction;
import com.daltevex.util.swing.action.HelpAction;
import com.daltevex.util.swing.action.ReloadPropertiesAction;
import com.daltevex.util.swing.label.MLabel;
import com.daltevex.util.swing.panel.SimpleTitledJPanel;
import com.daltevex.util.swing.plaf.action.LookAndFeelAction;
import com.daltevex.util.swing.print.CopyAction;
import com.daltevex.util.swing.print.ExportComponentAction;
import com.daltevex.util.swing.print.PageSetupAction;
import com.daltevex.util.swing.print.PrintComponentAction;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The library's example: one frame with its combo boxes and buttons, and menus with its actions.
 * Run it from the repository root, as the README says.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Registered first, so that any throwable later handed to Logging reaches the console
        // output instead of only System.err.
        Logging.getInstance().registerLoggingOutput(new ConsoleLoggingOutput("Console"));
        // The folder is relative to the working directory. A missing application.properties or
        // preferences.properties leaves its table empty, while an unreadable one throws out of
        // main before any window exists.
        ResourcesModel resources = new ResourcesModel(new File("example"));
        PropertiesModel properties = resources.getPropertiesModel();
        ApplicationModel application = new SimpleApplicationModel("Daltevex Swing", "Daltevex", "1.0.0", Example.class.getName(), "2025",
                LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);
        // invokeAndWait builds the Swing components on the event dispatch thread and blocks main
        // until show returns; an exception in show comes back wrapped in an
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> show(resources, properties, application));
    }

    private static void show(ResourcesModel resources, PropertiesModel properties, ApplicationModel application) {
        JFrame frame = new JFrame(application.getName() + " example");
        JPanel content = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));

        MColorComboBox colorBox = new MColorComboBox();
        colorBox.setSelectedColor(Color.BLUE);
        // Keeps the height the combo box computes for itself and fixes only the width, at 130
        // pixels.
        colorBox.setPreferredSize(new Dimension(130, colorBox.getPreferredSize().height));
        content.add(colorBox);
        content.add(new MFontComboBox());
        MListComboBox list = new MListComboBox();
        for (String item : new String[]{"One", "Two", "Three"}) {
            list.addItem(item);
        }
        content.add(list);
        MMultiSelectListComboBox multi = new MMultiSelectListComboBox(true);
        multi.setModel(new DefaultComboBoxModel<>(new String[]{"Red", "Green", "Blue"}));
        multi.setSelectedObjects(new Object[]{"Red", "Blue"});
        content.add(multi);

        // A plain MComboBox set up by hand as a colour chooser. The new renderer and editor each
        // wrap the combo box's current one, so getRenderer and getEditor are read before the
        // replacements are set.
        MComboBox<Color> colors = new MComboBox<>();
        colors.setPopupComponent(new MColorPopupPanel(colors));
        colors.setRenderer(new MColorComboBoxRenderer(colors.getRenderer()));
        colors.setEditor(new MColorComboBoxEditor(colors.getEditor(), null, false, true));
        // Made editable, since a JComboBox shows its editor only when it is editable.
        colors.setEditable(true);
        colors.setItem(Color.ORANGE);
        content.add(colors);

        MDropDownButton dropDown = new MDropDownButton(new AbstractAction("Run") {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                System.out.println("Run pressed");
            }
        });
        // The add call returns the added item, so the listener is attached in the same statement;
        // these items only print and do not run the button's action.
        dropDown.getPopupMenu().add(new JMenuItem("Run fast")).addActionListener(e -> System.out.println("Run fast chosen"));
        dropDown.getPopupMenu().add(new JMenuItem("Run slow")).addActionListener(e -> System.out.println("Run slow chosen"));
        content.add(dropDown);
        MSwitchButton switchButton = new MSwitchButton();
        switchButton.setText("Switch");
        content.add(switchButton);

        HelpAction help = new HelpAction(properties);
        help.setActionListener(e -> JOptionPane.showMessageDialog(frame, "The README describes each part of this example."));
        // The titled panel below is built from this action, so the same about action serves both
        // the panel and the Help menu.
        AboutAction about = new AboutAction(resources, "about.png", application, frame.getRootPane());
        SimpleTitledJPanel titled = new SimpleTitledJPanel(about);
        titled.add(new MLabel(help, new RenderingHintsModel()));
        content.add(titled);

        // One page-format holder, empty at first, is handed to both Page Setup and Print, so both
        // work from the same holder.
        SimpleProperty<PageFormat> pageFormat = new SimpleProperty<>(null);
        PrintComponentAction print = new PrintComponentAction(resources, "action.print.label", pageFormat);
        print.setComponent(content);
        CopyAction copy = new CopyAction(properties, "action.copy.label", new CopyAction.DefaultCopyCustomizer());
        copy.setComponent(content);
        EditPropertiesAction edit = new EditPropertiesAction();
        // Edit and reload work on the same properties model that the restore code at the end of
        // show reads.
        edit.setPropertiesModel(properties);
        ReloadPropertiesAction reload = new ReloadPropertiesAction();
        reload.setPropertiesModel(properties);
        ExitAction exit = new ExitAction(frame, resources, properties);

        JMenu file = new JMenu("File");
        file.add(new PageSetupAction(resources, "action.pagesetup.label", pageFormat));
        file.add(print);
        file.add(new ExportComponentAction("Export...", content, true));
        file.add(copy);
        file.addSeparator();
        file.add(edit);
        file.add(reload);
        file.addSeparator();
        file.add(exit);

        JMenu view = new JMenu("View");
        ButtonGroup group = new ButtonGroup();
        // Only look and feels that exist get an item. The button group keeps one item selected,
        // starting with the current look and feel, and each listed action is given the frame.
        for (LookAndFeelAction lookAndFeel : LookAndFeelAction.LOOK_AND_FEEL_ACTIONS) {
            if (lookAndFeel.exist()) {
                lookAndFeel.setRootComponents(frame);
                JRadioButtonMenuItem item = new JRadioButtonMenuItem(lookAndFeel);
                item.setSelected(lookAndFeel.getName().equals(LookAndFeelAction.getCurrentLookAndFeelName()));
                group.add(item);
                view.add(item);
            }
        }

        JMenu helpMenu = new JMenu("Help");
        helpMenu.add(help);
        helpMenu.add(about);

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(file);
        menuBar.add(view);
        menuBar.add(helpMenu);
        frame.setJMenuBar(menuBar);
        frame.setContentPane(content);
        // Swing itself does nothing on close, so the window listener below decides: it runs the
        // same exit action the File menu offers, with a null event.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                exit.actionPerformed(null);
            }
        });
        // Default size, kept when no saved bounds are found below.
        frame.setSize(1000, 300);

        // The look and feel and bounds that Exit saved last time
        if (properties.isAvailable("lookandfeel")) {
            // On a null result the current look and feel stays.
            LookAndFeelAction saved = LookAndFeelAction.findLookAndFeelAction((String) properties.getValue("lookandfeel"), false);
            if (saved != null) {
                saved.actionPerformed(null);
            }
        }
        // The width key alone decides; then all four values are read as strings and parsed, so
        // each must be a whole number.
        if (properties.isAvailable("mainFrame.width")) {
            frame.setBounds(Integer.parseInt((String) properties.getValue("mainFrame.x")), Integer.parseInt((String) properties.getValue("mainFrame.y")),
                    Integer.parseInt((String) properties.getValue("mainFrame.width")), Integer.parseInt((String) properties.getValue("mainFrame.height")));
        }
        // Shown last, so the restored look and feel and bounds are in place before the first
        // paint.
        frame.setVisible(true);
    }
}
