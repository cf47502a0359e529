package example;

import com.lanrolin.common.controller.FrontController;

/**
 * The web app's controller: FrontController does all the work, from the init-params in web.xml.
 */
public class ExampleController extends FrontController {

	private static final long serialVersionUID = 1L;

}
