package com.torneren.tdp.stubs;

/**
 * Starts every stand-in of the AI integration's hosts on 127.0.0.1: the sign-in issuer on 9000,
 * the Designer on 9101, the Indexer on 9102 and the Provisioner on 9103. Options
 * --designer-seed=FILE, --indexer-seed=FILE and --provisioner-seed=FILE load other seed files.
 */
public final class StandIns {
  private StandIns() {
  }

  public static void main(String[] arguments) throws Exception {
    System.out.println("Sign-in stand-in at " + LoginIssuer.start(9000).issuer());
    System.out.println("Designer stand-in at " + DesignerStandIn.start(9101, option(arguments, "designer")).url());
    System.out.println("Indexer stand-in at " + IndexerStandIn.start(9102, option(arguments, "indexer")).url());
    System.out.println("Provisioner stand-in at "
        + ProvisionerStandIn.start(9103, option(arguments, "provisioner")).url());
  }

  private static String option(String[] arguments, String service) {
    for (String argument : arguments) {
      if (argument.startsWith("--" + service + "-seed=")) {
        return argument.substring(argument.indexOf('=') + 1);
      }
    }
    return null;
  }
}
